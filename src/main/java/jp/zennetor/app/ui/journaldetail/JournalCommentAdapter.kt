/*
 * Feeds a list of journal comments followed by one footer row, using the data-binding holders of
 * BindingAdapter. onCreateViewHolder inflates one of two rows. The footer is bound to the shared
 * JournalCommentViewModel. A comment row gets click listeners that look up the comment at the
 * holder's current position when tapped. onBindViewHolder then attaches to each comment row a
 * CommentViewModel taken from the ViewModelProvider under the comment id. Taps hand comments to
 * the two callbacks or open the author's page, and long presses offer to delete the current user's
 * own comments. setComments swaps the list and redraws every row.
 */
package jp.zennetor.app.ui.journaldetail

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.zennetor.app.R
import jp.zennetor.app.binding.FooterJournalCommentBinding
import jp.zennetor.app.binding.ItemJournalCommentBinding
import jp.zennetor.app.model.domain.entity.journal.JournalComment2
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.mypage.MyPageActivity
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent

/**
 * When comments is null the adapter shows no rows at all, not even the footer. The two lambdas
 * receive the comment at the tapped row.
 */
class JournalCommentAdapter(
    private val context: Context,
    private var comments: List<JournalComment2>?,
    private val viewModel: JournalCommentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelFactory: ViewModelProvider,
    private val tracker: AnalyticsTracker,
    private val onReplyClick: (comment: JournalComment2) -> Unit,
    private val onReplyCountClick: (comment: JournalComment2) -> Unit
) : BindingAdapter<JournalComment2>(context) {

    /**
     * One extra row is the footer, so three comments give a count of 4, while a null list gives 0.
     */
    override fun getItemCount(): Int {
        return if (comments != null) comments!!.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer (type 1). With three comments, position 3 is type 1 and
        // positions 0 to 2 are type 0. These values must match the checks in onBindViewHolder and
        // onCreateViewHolder.
        return if (position == itemCount - 1) 1 else 0
    }

    override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val binding = holder.binding as ItemJournalCommentBinding
            comments?.let {
                it.getOrNull(position)?.let { comment ->
                    val commentViewModel = viewModelFactory.get(comment.id.toString(), CommentViewModel::class.java)
                    commentViewModel.comment = comment
                    binding.viewModel = commentViewModel
                    binding.lifecycleOwner = lifecycleOwner

                    // The reply container takes the comment's id as its view id.
                    binding.journalCommentReplyContainer.id = comment.id
                }
            }

        } else {
            val binding = holder.binding as FooterJournalCommentBinding
            // Footer rows are bound again to the same shared view model they were given at
            // creation.
            binding.setViewModel(viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingAdapter.BindingViewHolder {
        val holder: BindingAdapter.BindingViewHolder
        if (viewType == 1) {
            val binding = FooterJournalCommentBinding.inflate(inflater, parent, false)
            binding.setViewModel(viewModel)
            holder = BindingAdapter.BindingViewHolder(binding)

        } else {
            val binding = ItemJournalCommentBinding.inflate(inflater, parent, false)

            holder = BindingAdapter.BindingViewHolder(binding)

            binding.commentReplyCount.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows later list changes. getOrNull yields null for a position outside the
                    // list, such as -1 for a row being removed, and the tap then does nothing.
                    // This tap on the reply count calls onReplyClick.
                    val position = holder.adapterPosition
                    comments?.let {
                        it.getOrNull(position)?.let {
                            onReplyClick(it)
                        }
                    }
                }
            })

            binding.commentIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val position = holder.adapterPosition
                    comments?.let {
                        it.getOrNull(position)?.let { comment ->

                            // コメントユーザーアイコンのタップを計測
                            tracker.run {
                                logFirebaseEvent(AnalyticsEvent.JOURNAL_DETAIL_TAP_COMMENT_USER_IMAGE)
                                trackEvent(context,
                                    AnalyticsEvent.JOURNAL_DETAIL_TAP_COMMENT_USER_IMAGE)
                            }

                            // Opens the author's page with the comment's userId after the tap
                            // event is logged.
                            MyPageActivity.start(context, comment.userId)
                        }
                    }
                }
            })

            binding.commentRoot.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    val position = holder.adapterPosition
                    comments?.let{
                        it.getOrNull(position)?.let {
                            // Only comments owned by the current user get the delete dialog, and
                            // returning true consumes the long press. Every other case reaches the
                            // return false below, so the press is not consumed.
                            if (it.isOwnedBy(viewModel.getCurrentUserId())) {
                                // Pressing yes calls delete on the view model bound to this row
                                // when the button is pressed, not the one bound when the dialog
                                // opened.
                                MaterialAlertDialogBuilder(context, R.style.ZennetorAlertDialogStyle)
                                    .setMessage(R.string.journal_detail_comment_confirm_deleting)
                                    .setPositiveButton(R.string.yes,
                                        DialogInterface.OnClickListener { dialog, which ->
                                            binding.viewModel?.delete()
                                        })
                                    .setNegativeButton(R.string.no,
                                        DialogInterface.OnClickListener { dialog, which ->

                                        })
                                    .create()
                                    .show()
                                return true
                            }
                        }
                    }

                    return false
                }
            })

            binding.journalCommentReplyContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val position = holder.adapterPosition
                    // The reply count and line are hidden before the comment lookup, so they
                    // disappear even when the position no longer maps to a comment.
                    binding.journalCommentReplyCount.visibility = View.GONE
                    binding.journalCommentReplyLine.visibility = View.GONE

                    comments?.let {
                        it.getOrNull(position)?.let { comment ->

                            // コメントの返信リストを表示
                            tracker.run {
                                logFirebaseEvent(AnalyticsEvent.JOURNAL_DETAIL_TAP_REPLY_MORE_BUTTON)
                                trackEvent(context,
                                    AnalyticsEvent.JOURNAL_DETAIL_TAP_REPLY_MORE_BUTTON)
                            }

                            // The callback receives the comment whose reply list is to be shown.
                            onReplyCountClick(comment)
                        }
                    }
                }
            })
        }

        return holder
    }

    /**
     * A null argument is ignored and the current list stays on screen. Otherwise the whole list is
     * redrawn, since no per-item change is reported.
     */
    fun setComments(comments: List<JournalComment2>?) {
        if (comments != null) {
            this.comments = comments
            notifyDataSetChanged()
        }
    }

}
