/*
 * Hosts the journal detail screen on a JournalCommentViewModel scoped to this fragment.
 * onViewCreated wires the toolbar, the comment list and the tap handlers, observes the view
 * model's LiveData, then calls load with the journal id from the arguments. Taps that need sign-in
 * check isLoggedIn first and otherwise show the login request dialog. The options menu depends on
 * the loaded journal, so each new journal value invalidates the menu and onPrepareOptionsMenu
 * decides again which items to show.
 */
package jp.zennetor.app.ui.journaldetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import jp.zennetor.app.R
import jp.zennetor.app.binding.JournalDetailBindingBase
import jp.zennetor.app.model.domain.entity.journal.JournalComment2
import jp.zennetor.app.ui.journaledit.JournalEditTextActivity
import jp.zennetor.app.ui.mypage.MyPageActivity
import jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent
import jp.zennetor.app.util.showLoginRequestDialog
import javax.inject.Inject

/**
 * The journal with its comments. A comment's reply link shows its replies in the row; its reply
 * button makes the comment input reply to it until the close mark is tapped.
 */
class JournalDetailFragment : DaggerFragment() {

    companion object {
        private const val KEY_JOURNAL_ID = "journal_id"

        fun newInstance(journalId: Int): JournalDetailFragment {
            return JournalDetailFragment().apply {
                arguments = Bundle().apply { putInt(KEY_JOURNAL_ID, journalId) }
            }
        }
    }

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: JournalCommentViewModel

    private lateinit var binding: JournalDetailBindingBase

    private lateinit var adapter: JournalCommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model outlives the view, so after a rotation load finds the journal already
        // bound and does not fetch again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JournalCommentViewModel::class.java)
        binding = JournalDetailBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).also {
            it.setSupportActionBar(binding.journalDetailToolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // The first lambda handles a comment's reply button and the second handles its reply link.
        adapter = JournalCommentAdapter(requireContext(), null, viewModel, viewLifecycleOwner,
            ViewModelProvider(this, viewModelFactory), tracker,
            { comment -> if (viewModel.isLoggedIn()) viewModel.startReply(comment) else showLoginRequestDialog() },
            { comment -> showReplies(comment) })
        binding.commentList.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.isNestedScrollingEnabled = false
        }

        // Signed-out users get the login request instead of a toggle.
        binding.likeIcon.setOnClickListener {
            if (viewModel.isLoggedIn()) viewModel.handleNiceRun() else showLoginRequestDialog()
        }
        binding.likeCountText.setOnClickListener {
            // This tap and the user icon tap below both return silently until the journal has
            // loaded.
            val journal = viewModel.journal.value ?: return@setOnClickListener
            track(AnalyticsEvent.JOURNAL_DETAIL_TAP_NICERUN_COUNT)
            JournalNiceRunsActivity.start(requireContext(), journal.id)
        }
        binding.userIcon.setOnClickListener {
            val journal = viewModel.journal.value ?: return@setOnClickListener
            track(AnalyticsEvent.JOURNAL_DETAIL_TAP_UER_IMAGE)
            MyPageActivity.start(requireContext(), journal.userId)
        }
        val replyClose = binding.journalCommentReplyClose
        replyClose.setOnClickListener { viewModel.cancelReply() }

        viewModel.comments.observe(viewLifecycleOwner, Observer(adapter::setComments))
        // Runs on each journal value, including the first, so the edit and delete items appear
        // once the user's own journal is loaded.
        viewModel.journal.observe(viewLifecycleOwner, Observer { requireActivity().invalidateOptionsMenu() })
        // A target shows the close mark and a hint naming the comment's user. Null hides the mark
        // and restores the plain comment hint.
        viewModel.replyTarget.observe(viewLifecycleOwner, Observer { comment ->
            replyClose.visibility = if (comment != null) View.VISIBLE else View.GONE
            binding.commentEditText.hint = if (comment != null) {
                getString(R.string.journal_detail_reply_hint, comment.username)
            } else {
                getString(R.string.resa_comment_hint)
            }
        })
        viewModel.message.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        // Set only after a successful journal deletion, and closes the whole activity.
        viewModel.deleted.observe(viewLifecycleOwner, Observer { deleted ->
            if (deleted) requireActivity().finish()
        })

        track(AnalyticsEvent.JOURNAL_DETAIL_VIEW)
        // Every observer is in place before the first load starts.
        viewModel.load(requireArguments().getInt(KEY_JOURNAL_ID))
    }

    /** Shows the comment's replies in its row's reply container, whose id is the comment's id. */
    private fun showReplies(comment: JournalComment2) {
        // Each tap commits a new fragment into that container, replacing whatever it held.
        childFragmentManager.beginTransaction()
            .replace(comment.id, JournalDetailDialogFragment.newInstance(comment.journalId, comment.id))
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.journal_detail, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Only the journal's own user may edit or delete it.
        menu.findItem(R.id.action_edit_journal)?.isVisible = viewModel.isOwnJournal()
        menu.findItem(R.id.action_delete_journal)?.isVisible = viewModel.isOwnJournal()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit_journal) {
            // Uses the argument id, so editing does not need the loaded journal.
            JournalEditTextActivity.launchWithJournal(requireContext(), requireArguments().getInt(KEY_JOURNAL_ID), null)
            return true
        }
        if (item.itemId != R.id.action_delete_journal) return super.onOptionsItemSelected(item)
        // Deletion happens only when yes is tapped. Its result reaches the screen through deleted
        // or message.
        MaterialAlertDialogBuilder(requireContext(), R.style.ZennetorAlertDialogStyle)
            .setMessage(R.string.journal_detail_confirm_deleting)
            .setPositiveButton(R.string.yes) { _, _ -> viewModel.deleteJournal() }
            .setNegativeButton(R.string.no) { _, _ -> }
            .create()
            .show()
        return true
    }

    /**
     * Makes the same pair of tracker calls as the view model.
     */
    private fun track(event: AnalyticsEvent) {
        tracker.logFirebaseEvent(event)
        tracker.trackEvent(requireContext(), event)
    }
}
