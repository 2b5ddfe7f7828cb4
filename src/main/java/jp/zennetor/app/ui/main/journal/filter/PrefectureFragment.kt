/*
 * Switches a child container between the prefecture feed and an error view according to the state
 * of the activity-scoped PostPresenter. onViewCreated subscribes to that state and starts a fetch
 * unless a prefecture is already known. Each state change picks a child, and show skips the
 * replace when a child of the wanted type already fills the container. retry is called from the
 * error child: it reloads when someone is signed in and otherwise asks the user to log in.
 */
package jp.zennetor.app.ui.main.journal.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.NeighborFragmentBinding
import jp.zennetor.app.ui.main.journal.injection.PostPresenter
import jp.zennetor.app.ui.main.journal.injection.PrefecturePresenter
import jp.zennetor.app.ui.main.journal.injection.PrefectureState
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * The neighbourhood tab: the journals of the user's prefecture (SortFragment) once it is known,
 * otherwise a message with a retry button (NeighborErrorFragment).
 */
class PrefectureFragment : DaggerFragment() {

    companion object {
        fun newInstance(): PrefectureFragment {
            return PrefectureFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var presenter: PostPresenter

    private lateinit var prefecturePresenter: PrefecturePresenter

    private lateinit var binding: NeighborFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both presenters come from the activity's store, so SortFragment, which takes them the
        // same way, shares these instances and their state.
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        presenter = provider.get(PostPresenter::class.java)
        prefecturePresenter = provider.get(PrefecturePresenter::class.java)
        binding = NeighborFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is PrefectureState.PrefectureExists -> show(SortFragment::class.java) { SortFragment.newInstance() }
                is PrefectureState.Error, PrefectureState.Idle -> show(NeighborErrorFragment::class.java) { NeighborErrorFragment() }
                // While loading, whatever is shown stays.
                PrefectureState.Loading -> Unit
            }
        })
        // A known prefecture is kept as it is, for example on returning to the tab while the
        // activity's presenter still holds one. Any other state, Idle or Error included, starts a
        // fetch.
        if (presenter.state.value !is PrefectureState.PrefectureExists) presenter.loadPrefecture()
    }

    /** From NeighborErrorFragment's retry button; signed out, the prefecture can only come after login. */
    fun retry() {
        if (prefecturePresenter.isLoggedIn()) presenter.loadPrefecture() else showLoginRequestDialog()
    }

    private fun show(type: Class<out Fragment>, create: () -> Fragment) {
        // Replacing the child on every emission would rebuild the feed. The type check keeps the
        // current child when it already matches. For example, a prefecture change goes Loading
        // then PrefectureExists while SortFragment is showing, and nothing is replaced.
        if (type.isInstance(childFragmentManager.findFragmentById(binding.fragmentContainer.id))) return
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, create())
            .commit()
    }
}
