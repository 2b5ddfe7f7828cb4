/*
 * Shows the group-filtered journal list in a RecyclerView backed by an activity-scoped
 * JournalViewModel2. The view model is bound to the layout, and the adapter takes each emission of
 * its journals. Every time the view is created, onViewCreated sets the GROUP filter and asks for
 * journals again.
 */
package jp.zennetor.app.ui.main.journal.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.GroupJournalBinding
import jp.zennetor.app.ui.main.journal.JournalAdapter
import jp.zennetor.app.ui.main.journal.JournalListFilter
import jp.zennetor.app.ui.main.journal.JournalViewModel2
import jp.zennetor.app.ui.main.journal.journalAdapter
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * The journals of the signed-in user's group.
 */
class TagListFragment : DaggerFragment() {

    companion object {
        private val TAG = TagListFragment::class.java.simpleName

        fun newInstance(): TagListFragment {
            return TagListFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var viewModel: JournalViewModel2

    private lateinit var binding: GroupJournalBinding

    private lateinit var adapter: JournalAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keyed by TAG in the activity, like the other feeds, so each tab keeps its own list.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TAG, JournalViewModel2::class.java)
        binding = GroupJournalBinding.inflate(inflater, container, false)
        // With the fragment as lifecycle owner, LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = journalAdapter(requireActivity(), this, viewModel, ViewModelProvider(this, viewModelFactory), tracker, JournalAdapter.PageType.GROUP) {
            showLoginRequestDialog()
        }
        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // Each journals emission replaces the adapter's list. The observer is tied to
        // viewLifecycleOwner, so it is dropped with the view, and a recreated view does not end up
        // with a second observer.
        viewModel.journals.observe(viewLifecycleOwner, Observer(adapter::setJournals))

        // The filter is set before loading so the request is already for the group. Because the
        // view model outlives the view, this pair runs again on every view creation.
        viewModel.setFilter(JournalListFilter.GROUP)
        viewModel.loadJournals()
    }
}
