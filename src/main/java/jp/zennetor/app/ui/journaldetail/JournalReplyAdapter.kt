/*
 * Feeds a list of journal comment replies followed by one footer row bound to the shared
 * JournalDetailViewModel. Each reply row gets a ReplyViewModel from the ViewModelProvider, keyed
 * by reply id. During binding that view model is filled with the current user id, the journal id
 * and the reply. Icon taps log an event and open the author's page, and long presses let the
 * current user delete their own replies. setReplies replaces the list and redraws every row.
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
import jp.zennetor.app.binding.JournalReplyFooterBinding
import jp.zennetor.app.binding.ItemJournalReplyBinding
import jp.zennetor.app.model.domain.entity.journal.JournalCommentReply2
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.mypage.MyPageActivity
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent

/**
 * A null replies list yields zero rows, footer included.
 */
class JournalReplyAdapter(
    private val context: Context,
    private var replies: List<JournalCommentReply2>?,
    private val viewModel: JournalDetailViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelFactory: ViewModelProvider,
    private val tracker: AnalyticsTracker
) : BindingAdapter<JournalCommentReply2>(context) {

    override fun getItemCount(): Int {
        // For example, two replies give 3 rows, the last of them being the footer.
        return if (replies != null) replies!!.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks the final footer row and type 0 every reply row.
        return if (position == itemCount - 1) 1 else 0
    }

    override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val binding = holder.binding as ItemJournalReplyBinding
            replies?.let {
                // Unlike the click handlers, this uses plain indexing, so the position must lie
                // inside the list. The view type check above keeps the footer index out.
                it[position]?.let { reply ->
                    val replyViewModel = viewModelFactory.get(reply.id.toString(), ReplyViewModel::class.java)
                    // The user id and journal id are copied from the detail view model on every
                    // bind, before the reply is assigned.
                    replyViewModel.currentUserId = viewModel.getCurrentUserId()
                    replyViewModel.journalId = viewModel.journalId
                    replyViewModel.reply = reply

                    binding.viewModel = replyViewModel
                    binding.lifecycleOwner = lifecycleOwner
                }
            }

        } else {
            val binding = holder.binding as JournalReplyFooterBinding
            // Footer rows are bound again to the same shared view model they got at creation.
            binding.setViewModel(viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingAdapter.BindingViewHolder {
        val holder: BindingAdapter.BindingViewHolder
        if (viewType == 1) {
            val binding = JournalReplyFooterBinding.inflate(inflater, parent, false)
            binding.setViewModel(viewModel)
            holder = BindingAdapter.BindingViewHolder(binding)

        } else {
            val binding = ItemJournalReplyBinding.inflate(inflater, parent, false)

            holder = BindingAdapter.BindingViewHolder(binding)

            binding.replyIcon.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The position is resolved at tap time, and getOrNull turns an out-of-range
                    // position such as -1 into a no-op.
                    val position = holder.adapterPosition
                    replies?.let {
                        it.getOrNull(position)?.let { reply ->

                            // 返信コメントのユーザーアイコンのタップを計測
                            tracker.run {
                                logFirebaseEvent(AnalyticsEvent.JOURNAL_DETAIL_TAP_REPLY_USER_IMAGE)
                                trackEvent(context,
                                    AnalyticsEvent.JOURNAL_DETAIL_TAP_REPLY_USER_IMAGE)
                            }

                            MyPageActivity.start(context, reply.userId)
                        }
                    }
                }
            })

            binding.replyRoot.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    val position = holder.adapterPosition
                    replies?.let{
                        it.getOrNull(position)?.let {
                            // Only the current user's replies open the dialog and consume the
                            // press, while other rows return false. Yes calls delete on the
                            // ReplyViewModel bound to the row at that moment.
                            if (it.isOwnedBy(viewModel.getCurrentUserId())) {
                                MaterialAlertDialogBuilder(context, R.style.ZennetorAlertDialogStyle)
                                    .setMessage(R.string.journal_detail_reply_confirm_deleting)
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
        }

        return holder
    }

    fun setReplies(replies: List<JournalCommentReply2>?) {
        // Null is ignored. A non-null list replaces the old one and every row is redrawn.
        if (replies != null) {
            this.replies = replies
            notifyDataSetChanged()
        }
    }

}
