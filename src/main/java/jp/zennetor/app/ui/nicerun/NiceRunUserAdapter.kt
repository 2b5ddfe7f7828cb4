/*
 * Shows a nullable list of users as rows followed by one footer row. Each user row gets a follow
 * view model from the shared provider, keyed by user id, and bound to the lifecycle owner. Taps on
 * a user row log analytics and then open that user's page or pass the follow view model to the
 * callback. The footer row binds the shared nice-run view model. setItems chooses between
 * inserting appended rows and redrawing everything.
 */
package jp.zennetor.app.ui.nicerun

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import jp.zennetor.app.binding.FooterJournalNiceRunsBinding
import jp.zennetor.app.binding.ItemJournalNiceRunsBinding
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.base.BindingAdapter.BindingViewHolder
import jp.zennetor.app.ui.mypage.MyPageActivity
import jp.zennetor.app.user.User2
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_OFF
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_ON
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_NICERUN_USERS_TAP_USER_IMAGE

class NiceRunUserAdapter(
    private val context: Context,
    private var items: List<User2>?,
    private val viewModel: NiceRunViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val tracker: AnalyticsTracker,
    private val viewModelProvider: ViewModelProvider,
    private val onFollowClicked: (UserFollowViewModel) -> Unit) :
    BindingAdapter<User2>(context) {

    /**
     * An empty list still leaves the footer row, so the count becomes 1, whereas a null list shows
     * no rows at all.
     */
    fun clearItems() {
        items = emptyList()
        notifyDataSetChanged()
    }

    // One extra row for the footer.
    override fun getItemCount(): Int {
        // For example, 3 users give 4 rows with the footer at position 3.
        return items?.let { it.size + 1 } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The row type is chosen by position alone, so the last row is always the footer whatever
        // the data holds.
        return if (position == itemCount - 1) FOOTER else LIST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder: BindingViewHolder
        if (viewType == FOOTER) {
            val binding = FooterJournalNiceRunsBinding.inflate(inflater, parent, false)
            binding.setViewModel(viewModel)
            holder = BindingViewHolder(binding)
        } else {
            val binding = ItemJournalNiceRunsBinding.inflate(inflater, parent, false)
            holder = BindingViewHolder(binding)
            binding.userImage.setOnClickListener {
                // The position is read at tap time because holders are reused. getOrNull ignores a
                // position with no user behind it.
                val pos = holder.adapterPosition
                items?.getOrNull(pos)?.let { user ->
                    tracker.logFirebaseEvent(JOURNAL_NICERUN_USERS_TAP_USER_IMAGE)
                    tracker.trackEvent(context, JOURNAL_NICERUN_USERS_TAP_USER_IMAGE)
                    MyPageActivity.start(context, user.userId)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (getItemViewType(position) == LIST) {
            val binding = holder.binding as ItemJournalNiceRunsBinding
            items?.get(position)?.let { user ->
                val followViewModel = viewModelProvider[user.userId.toString(), UserFollowViewModel::class.java]
                followViewModel.bindUser(user, viewModel.getLoginUser())
                binding.setViewModel(followViewModel)
                binding.setLifecycleOwner(lifecycleOwner)
                val followButton = binding.followButton
                // Listeners are set again on each bind so a reused view acts for its current user.
                // Both buttons call the same callback and differ only in the logged event.
                followButton.setOnClickListener {
                    tracker.logFirebaseEvent(JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_OFF)
                    tracker.trackEvent(context, JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_OFF)
                    onFollowClicked(followViewModel)
                }
                val followingButton = binding.followingButton
                followingButton.setOnClickListener {
                    tracker.logFirebaseEvent(JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_ON)
                    tracker.trackEvent(context, JOURNAL_NICERUN_USERS_TAP_FOLLOW_BUTTON_ON)
                    onFollowClicked(followViewModel)
                }
            }
        } else {
            val binding = holder.binding as FooterJournalNiceRunsBinding
            binding.setViewModel(viewModel)
        }
    }

    fun setItems(items: List<User2>?) {
        // A null list is ignored. The current rows stay and nothing is notified.
        if (items == null) return
        val oldSize = this.items?.size ?: 0
        val newSize = items.size
        // The old list is kept before reassignment so its prefix can be compared.
        val oldItems = this.items
        // This tests null, not empty, so after clearItems a new list of 5 counts as appended:
        // take(0) equals the empty old list, and rows 0 to 4 are inserted.
        val hadRows = this.items != null
        this.items = items
        // A next page inserts its users before the footer; a first list, a shorter one or a
        // refreshed one redraws.
        if (hadRows && newSize > oldSize && items.take(oldSize) == oldItems) notifyItemRangeInserted(oldSize, newSize - oldSize) else notifyDataSetChanged()
    }

    companion object {
        private const val LIST = 0
        private const val FOOTER = 1
    }
}
