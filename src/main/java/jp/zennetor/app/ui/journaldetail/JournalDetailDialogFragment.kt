/*
 * Shows the replies of one comment. newInstance stores the journal and comment ids in the
 * arguments. onCreateView gets a JournalDetailViewModel scoped to this fragment and binds the
 * reply layout to it. onViewCreated then feeds the view model's replies into a JournalReplyAdapter
 * and asks it to load for the two ids.
 */
package jp.zennetor.app.ui.journaldetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerDialogFragment
import jp.zennetor.app.binding.FragmentJournalReplyBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.util.AnalyticsTracker
import javax.inject.Inject

/**
 * The replies of one comment. Put in the comment row's reply container it shows there; shown on
 * its own it is a dialog.
 */
class JournalDetailDialogFragment : DaggerDialogFragment() {

    companion object {
        private const val KEY_JOURNAL_ID = "journal_id"
        private const val KEY_JOURNAL_COMMENT_ID = "journal_comment_id"

        /**
         * The ids go in the arguments, so they survive the fragment being recreated.
         */
        fun newInstance(journalId: Int, journalCommentId: Int): JournalDetailDialogFragment {
            return JournalDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_JOURNAL_ID, journalId)
                    putInt(KEY_JOURNAL_COMMENT_ID, journalCommentId)
                }
            }
        }
    }

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: JournalDetailViewModel

    private lateinit var binding: FragmentJournalReplyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so each comment's reply container has its own view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JournalDetailViewModel::class.java)
        binding = FragmentJournalReplyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = JournalReplyAdapter(requireContext(), null, viewModel, viewLifecycleOwner,
            ViewModelProvider(this, viewModelFactory), tracker)
        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.isNestedScrollingEnabled = false
        }
        // Observed with the view's lifecycle, so the adapter stops receiving updates once the view
        // is destroyed.
        viewModel.replies.observe(viewLifecycleOwner, Observer(adapter::setReplies))

        val arguments = requireArguments()
        // A missing key reads as 0.
        viewModel.load(arguments.getInt(KEY_JOURNAL_ID), arguments.getInt(KEY_JOURNAL_COMMENT_ID))
    }
}
