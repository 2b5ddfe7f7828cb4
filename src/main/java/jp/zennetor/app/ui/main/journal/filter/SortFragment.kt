/*
 * Lists the journals filtered by the prefecture held in the shared PostPresenter, and lets the
 * user pick another prefecture from PrefecturePresenter's list. onCreateView takes the view model
 * and both presenters from the activity; onViewCreated builds the adapter, starts loading the
 * choices and observes the prefecture state. Each PrefectureExists emission updates the adapter's
 * prefecture row. Only a prefecture that differs from the view model's current one resets the
 * filter and reloads. A pick from the dialog goes to PostPresenter.changePrefecture, and its
 * result comes back through that same observer.
 */
package jp.zennetor.app.ui.main.journal.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.NeighborJournalBinding
import jp.zennetor.app.ui.areasetting.toString
import jp.zennetor.app.ui.main.journal.JournalAdapter
import jp.zennetor.app.ui.main.journal.JournalListFilter
import jp.zennetor.app.ui.main.journal.JournalViewModel2
import jp.zennetor.app.ui.main.journal.injection.PostPresenter
import jp.zennetor.app.ui.main.journal.injection.PrefecturePresenter
import jp.zennetor.app.ui.main.journal.injection.PrefectureState
import jp.zennetor.app.ui.main.journal.journalAdapter
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * The journals of the signed-in user's prefecture, under a row that shows the prefecture and
 * changes it. Shown by PrefectureFragment once the prefecture is known.
 */
class SortFragment : DaggerFragment() {

    companion object {
        /**
         * Key for the activity-scoped JournalViewModel2, so this feed's list and filter stay apart
         * from other feeds built on the same class.
         */
        private val TAG = SortFragment::class.java.simpleName

        fun newInstance(): SortFragment {
            return SortFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var viewModel: JournalViewModel2

    private lateinit var presenter: PostPresenter

    private lateinit var prefecturePresenter: PrefecturePresenter

    private lateinit var binding: NeighborJournalBinding

    private lateinit var adapter: JournalAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = provider.get(TAG, JournalViewModel2::class.java)
        // The same presenter as PrefectureFragment's, so both see one prefecture.
        presenter = provider.get(PostPresenter::class.java)
        prefecturePresenter = provider.get(PrefecturePresenter::class.java)
        binding = NeighborJournalBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, LiveData read by the layout's binding expressions updates
        // the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The trailing lambda shows the login request dialog whenever the adapter calls it.
        adapter = journalAdapter(requireActivity(), this, viewModel, ViewModelProvider(this, viewModelFactory), tracker, JournalAdapter.PageType.NEIGHBOR) {
            showLoginRequestDialog()
        }
        adapter.setOnPrefectureChangeClicked { showPrefectureChoices() }
        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        viewModel.journals.observe(viewLifecycleOwner, Observer(adapter::setJournals))
        // The choices are loaded up front so that showPrefectureChoices has a list. Until that
        // list arrives, tapping the change row does nothing.
        prefecturePresenter.loadPrefectures()

        presenter.state.observe(viewLifecycleOwner, Observer { state ->
            if (state !is PrefectureState.PrefectureExists) return@Observer
            adapter.setPrefecture(state.prefecture)
            // The view model outlives this view in the activity, so a redelivered state with the
            // same prefecture keeps the list as it is and does not reload it.
            if (viewModel.prefecture == state.prefecture) return@Observer
            // A new prefecture lists its journals from the first page.
            val loaded = viewModel.journals.value != null
            viewModel.setFilter(JournalListFilter.PREFECTURE, prefecture = state.prefecture)
            // A list already loaded is refreshed under the new filter. On a first visit the
            // journals are still null, so a first load is made instead.
            if (loaded) viewModel.refresh() else viewModel.loadJournals()
        })
    }

    private fun showPrefectureChoices() {
        // Returns without a dialog when the regions have not loaded yet or their fetch failed. The
        // dialog's index `which` maps straight back into this same list.
        val prefectures = prefecturePresenter.prefectures.value ?: return
        AlertDialog.Builder(requireContext())
            .setItems(prefectures.map { it.toString(resources) }.toTypedArray()) { _, which ->
                presenter.changePrefecture(prefectures[which])
            }
            .show()
    }
}
