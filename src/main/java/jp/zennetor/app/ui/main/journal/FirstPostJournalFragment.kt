/*
 * Shows a scrollable list of first-post journals backed by a view model shared through the
 * activity. onCreateView gets the view model and inflates the binding. onViewCreated builds the
 * adapter with item-click and "nice" callbacks. onActivityCreated then subscribes the adapter to
 * the journal data, sets the first-post filter and starts loading, so it relies on the adapter
 * from onViewCreated.
 */
package jp.zennetor.app.ui.main.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.FirstPostJournalBinding
import jp.zennetor.app.ui.journaldetail.JournalDetailActivity
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog

/**
 RecyclerViewにJournalの一覧表示をさせる。
 */
class FirstPostJournalFragment : DaggerFragment() {

    companion object {
        private val TAG = FirstPostJournalFragment::class.java.simpleName

        fun create(): FirstPostJournalFragment {
            return FirstPostJournalFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: JournalViewModel2

    private lateinit var binding: FirstPostJournalBinding

    private lateinit var adapter: JournalAdapter

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity and keyed by TAG, so every instance of this fragment in one
        // activity gets the same JournalViewModel2, separate from others stored under different
        // keys.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TAG, JournalViewModel2::class.java)

        val binding = FirstPostJournalBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        binding.setViewModel(viewModel)

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping an item opens its detail only when its journal value is present. The "nice"
        // action runs only for logged-in users; other users get a login prompt.
        this.adapter = JournalAdapter(requireActivity(), this, viewModel, ViewModelProvider(this, viewModelFactory), tracker, JournalAdapter.PageType.FIRST_POST,
            { journalItemBinding ->
                // journalアイテムをクリックした時の処理
                journalItemBinding.journal?.journal?.value?.let {
                    // The image's transition name serves as the shared-element name, so the detail
                    // screen's image must use the same name.
                    val option = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), journalItemBinding.journalImage, journalItemBinding.journalImage.transitionName)
                    JournalDetailActivity.startWithOptions(requireContext(), it.id, option)
                }
            },
            { journalViewModel: JournalViewModel ->
                if (viewModel.isLoggedIn()) {
                    // ログインユーザーならば
                    journalViewModel.handleNiceRun()
                } else {
                    // ログインユーザーでないならば
                    showLoginRequestDialog()
                }
            }
        )

        binding.recyclerView.also {
            it.adapter = this.adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
        viewModel.journals.observe(viewLifecycleOwner, Observer(adapter::setJournals))
        viewModel.journalCount.observe(viewLifecycleOwner, Observer<Int> {
            // Any count of zero or below, for example 0 after a load with no results, empties the
            // adapter.
            if (it <= 0) { adapter.clearJournals() }
        })

        // *ViewModelのfilterを変更します。
        viewModel.setFilter(JournalListFilter.FIRST_POST)

        // *Journalを取得します。
        viewModel.loadJournals()
    }

}
