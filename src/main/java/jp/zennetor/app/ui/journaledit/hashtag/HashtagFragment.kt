/*
 * Edits a journal's tags in an activity started for a result. The fragment reads the starting tags
 * from its arguments and seeds the activity-scoped HashtagViewModel with them. It then shows two
 * lists: the current tags through JournalTagAdapter and the tag history through TagHistoryAdapter.
 * Back and up both go through returnTags. That method merges the checked history tags into the
 * view model, hands the list back to the calling activity and finishes it, so leaving by back or
 * up always reports RESULT_OK.
 */
package jp.zennetor.app.ui.journaledit.hashtag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.FragmentJournalEditTagBinding
import jp.zennetor.app.di.ViewModelFactory

/**
 * The tag step: the journal's tags (removable, with an input for a new one) and the tag history
 * to pick from. Back (or up) returns the chosen tags to the text step under "TAGS".
 */
class HashtagFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with anything else in the activity that asks for HashtagViewModel.
     */
    private lateinit var viewModel: HashtagViewModel
    private lateinit var tagAdapter: JournalTagAdapter
    private lateinit var historyAdapter: TagHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentJournalEditTagBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_journal_edit_tag, container, false, null)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HashtagViewModel::class.java)
        // Runs on every view creation with the original arguments. A null or missing list becomes
        // an empty one, which is what newInstance(null) leads to.
        viewModel.initialize(arguments?.getStringArrayList(TAGS) ?: ArrayList())

        tagAdapter = JournalTagAdapter(requireContext(), viewModel)
        binding.root.requireViewById<RecyclerView>(R.id.journal_edit_tags).apply {
            // Flexbox wraps the tag chips onto as many rows as they need.
            layoutManager = FlexboxLayoutManager(context)
            adapter = tagAdapter
        }
        historyAdapter = TagHistoryAdapter(requireContext())
        binding.root.requireViewById<RecyclerView>(R.id.journal_edit_tag_history).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
        viewModel.tagHistories.observe(viewLifecycleOwner, Observer(historyAdapter::setTagHistories))

        // Without this call, onOptionsItemSelected is not called for the up button.
        setHasOptionsMenu(true)
        // Tied to viewLifecycleOwner and enabled from the start, so while this view exists every
        // back press returns the tags instead of doing the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnTags()
            }
        })
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            returnTags()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The journal's tags followed by the history tags checked that it does not hold yet.
     */
    private fun returnTags() {
        // History tags the journal already holds are dropped first: with journal tags [a, b] and
        // history checks [b, c], only [c] goes to addTags.
        viewModel.addTags(historyAdapter.selectedTags.filter { it !in tagAdapter.getItems() })
        // Falls back to an empty list when the view model holds none, so the result extra is never
        // null.
        val tags = viewModel.tags ?: ArrayList()
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(TAGS, tags))
            finish()
        }
    }

    companion object {
        private const val TAGS = "TAGS"

        fun newInstance(tags: ArrayList<String>?): HashtagFragment {
            return HashtagFragment().apply {
                arguments = Bundle().apply { putStringArrayList(TAGS, tags) }
            }
        }
    }
}
