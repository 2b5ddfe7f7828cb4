/*
 * Shows the following feed in a RecyclerView. onCreateView takes a JournalViewModel2 from the
 * activity under this class's TAG and binds it. onViewCreated builds the shared journal adapter
 * and feeds it the journals LiveData, then sets the FOLLOWING filter and asks for the first page.
 */
package jp.zennetor.app.ui.main.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.FollowingJournalBinding
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * The journals of the users the signed-in user follows.
 */
class PostListFragment : DaggerFragment() {

    companion object {
        private val TAG = PostListFragment::class.java.simpleName

        fun newInstance(): PostListFragment {
            return PostListFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var viewModel: JournalViewModel2

    private lateinit var binding: FollowingJournalBinding

    private lateinit var adapter: JournalAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keyed by TAG in the activity, like the other feeds, so each tab keeps its own list.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TAG, JournalViewModel2::class.java)
        binding = FollowingJournalBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment's own ViewModelProvider is passed in for the item view models, and a like
        // while signed out opens the login request dialog.
        adapter = journalAdapter(requireActivity(), this, viewModel, ViewModelProvider(this, viewModelFactory), tracker, JournalAdapter.PageType.FOLLOWING) {
            showLoginRequestDialog()
        }
        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // With viewLifecycleOwner, the observer is dropped along with the view, so a recreated
        // view does not add a second one.
        viewModel.journals.observe(viewLifecycleOwner, Observer(adapter::setJournals))

        // The filter is set before loading. loadJournals does nothing once a list is held, so
        // recreating the view keeps the pages already loaded.
        viewModel.setFilter(JournalListFilter.FOLLOWING)
        viewModel.loadJournals()
    }
}
