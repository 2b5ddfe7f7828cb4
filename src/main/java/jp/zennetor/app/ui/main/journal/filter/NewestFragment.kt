/*
 * Shows the newest feed in a RecyclerView, with its banner and recommended tags. It takes a
 * JournalViewModel2 from the activity under this class's TAG. It observes journals, banner and
 * tags into the shared journal adapter, then sets the NEWEST filter and loads.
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
import jp.zennetor.app.binding.NewestJournalBinding
import jp.zennetor.app.ui.main.journal.JournalAdapter
import jp.zennetor.app.ui.main.journal.JournalListFilter
import jp.zennetor.app.ui.main.journal.JournalViewModel2
import jp.zennetor.app.ui.main.journal.journalAdapter
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * The newest journals of everyone, under the top banner and the recommended tags.
 */
class NewestFragment : DaggerFragment() {

    companion object {
        private val TAG = NewestFragment::class.java.simpleName

        fun newInstance(): NewestFragment {
            return NewestFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var viewModel: JournalViewModel2

    private lateinit var binding: NewestJournalBinding

    private lateinit var adapter: JournalAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keyed by TAG in the activity, like the other feeds, so each tab keeps its own list.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TAG, JournalViewModel2::class.java)
        binding = NewestJournalBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets PageType.NEWEST, and a like while signed out shows the login request
        // dialog.
        adapter = journalAdapter(requireActivity(), this, viewModel, ViewModelProvider(this, viewModelFactory), tracker, JournalAdapter.PageType.NEWEST) {
            showLoginRequestDialog()
        }
        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        viewModel.journals.observe(viewLifecycleOwner, Observer(adapter::setJournals))
        // The banner and tags arrive only on the NEWEST filter, which loadJournals and refresh
        // check before fetching them.
        viewModel.banner.observe(viewLifecycleOwner, Observer(adapter::setBanner))
        viewModel.recommendedTags.observe(viewLifecycleOwner, Observer(adapter::setRecommendedTags))

        // setFilter must come before loadJournals, because loadJournals reads the filter to decide
        // on the banner and tags, and fetch builds its request type from it.
        viewModel.setFilter(JournalListFilter.NEWEST)
        viewModel.loadJournals()
    }
}
