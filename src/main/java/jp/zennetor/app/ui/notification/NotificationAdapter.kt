/*
 * Feeds a list view with one row per notification plus a trailing footer, and turns taps on those
 * rows into screen changes, web pages and analytics events. The view type is chosen per position:
 * the last position is the footer, FOLLOW_USER entries get a follow row and every other entry gets
 * a content row. Holders are built once in onCreateViewHolder with tap listeners that look up
 * their entry at tap time. onBindViewHolder attaches a per-entry view model fetched from the
 * shared ViewModelProvider by the entry's key. setItems and clearItems replace the list that
 * getItemCount, getItemViewType and all those listeners read.
 */
package jp.zennetor.app.ui.notification

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.base.BindingAdapter.BindingViewHolder
import jp.zennetor.app.activity.map.Notification
import jp.zennetor.app.activity.map.NotificationType
import jp.zennetor.app.binding.FooterNotificationBinding
import jp.zennetor.app.binding.NotificationContentBinding
import jp.zennetor.app.binding.NotificationFollowItemBinding
import jp.zennetor.app.ui.journaldetail.JournalDetailActivity
import jp.zennetor.app.ui.mypage.MyPageActivity
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent
import timber.log.Timber

/**
 * Keeps the list in a nullable field. Null means no rows at all, not even the footer, while an
 * empty list still shows the footer. The list view model drives the footer and answers follow
 * state. tracker, context and onFollowClicked are read by the nested listener classes through
 * their adapter reference.
 */
class NotificationAdapter(
    private val context: Context,
    private var items: List<Notification?>?,
    private val viewModel: NotificationListViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val tracker: AnalyticsTracker,
    private val viewModelProvider: ViewModelProvider,
    private val onFollowClicked: (NotificationFollowViewModel) -> Unit)
    : BindingAdapter<Notification?>(context) {
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     * onCreateViewHolder builds a content row for any code other than follow or footer, while
     * onBindViewHolder binds any code other than content or follow as a footer.
     */
    companion object {
        private const val TYPE_NOTIFICATION = 0
        private const val TYPE_NOTIFICATION_FOLLOW = 1
        private const val TYPE_FOOTER = 2
    }

    /**
     * Built once and reused for every web page opened from a content row's icon.
     */
    private val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()

    /**
     * Leaves an empty list rather than null, so getItemCount becomes 1 and only the footer
     * remains; the next setItems then counts as an insertion from position zero.
     */
    fun clearItems() {
        items = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Runs on every bind and rebind, so it refreshes what depends on the current entry: the row's
     * view model and, for follow rows, the button listeners that capture it. A null entry returns
     * early and leaves the binding as it was.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_NOTIFICATION -> {
                val binding = holder.binding as NotificationContentBinding
                val notification = items?.get(position) ?: return

                // Each notification gets its own view model, keyed by the notification
                val itemViewModel = viewModelProvider
                    .get(notification.key, NotificationViewModel::class.java)
                    .apply { bind(notification) }
                binding.viewModel = itemViewModel
                binding.lifecycleOwner = lifecycleOwner
            }
            TYPE_NOTIFICATION_FOLLOW -> {
                val binding = holder.binding as NotificationFollowItemBinding
                val notification = items?.get(position) ?: return

                // Each follow row gets its own view model too, keyed by the notification.
                val itemViewModel = viewModelProvider
                    .get(notification.key, NotificationFollowViewModel::class.java)
                    .apply {
                        // Follow state comes from the list view model, looked up by the acting
                        // user's id, and is pushed into the row on every bind.
                        bind(notification, viewModel.isFollowing(notification.actionUserId))
                    }
                binding.viewModel = itemViewModel
                binding.lifecycleOwner = lifecycleOwner

                // Fresh listeners are set on each bind so they hold the view model for the current
                // entry, not one left over from a recycled row.
                binding.followButton.setOnClickListener(FollowClickListener(
                    itemViewModel,
                    this,
                    binding))
                binding.unfollowButton.setOnClickListener(UnfollowClickListener(
                    itemViewModel,
                    this,
                    binding))
            }
            else -> {
                val binding = holder.binding as FooterNotificationBinding
                // The footer is handed the list view model again here, as it was when its holder
                // was created.
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = lifecycleOwner
            }
        }
    }

    /**
     * Follow-button tap: logs the follow-on event through both tracker methods, passes the row
     * view model to onFollowClicked, then calls its onClicked, so the callback always runs first.
     * The binding argument is not stored.
     */
    private class FollowClickListener(
        private val viewModel: NotificationFollowViewModel,
        private val adapter: NotificationAdapter,
        binding: NotificationFollowItemBinding
    ) : View.OnClickListener
    {
        override fun onClick(view: View) {
            val event = AnalyticsEvent.INBOX_TAP_FOLLOW_BUTTON_ON
            adapter.tracker.logFirebaseEvent(event)
            adapter.tracker.trackEvent(adapter.context, event)
            adapter.onFollowClicked(viewModel)
            viewModel.onClicked()
        }
    }

    /**
     * Same steps and order as FollowClickListener, but logs the follow-off event; what actually
     * changes is left to onFollowClicked and the view model.
     */
    private class UnfollowClickListener(
        private val viewModel: NotificationFollowViewModel,
        private val adapter: NotificationAdapter,
        binding: NotificationFollowItemBinding
    ) : View.OnClickListener
    {
        override fun onClick(view: View) {
            val event = AnalyticsEvent.INBOX_TAP_FOLLOW_BUTTON_OFF
            adapter.tracker.logFirebaseEvent(event)
            adapter.tracker.trackEvent(adapter.context, event)
            adapter.onFollowClicked(viewModel)
            viewModel.onClicked()
        }
    }

    /**
     * Listeners set here are attached once per holder and resolve their entry from
     * holder.adapterPosition when tapped, so they still act on the right entry after the holder is
     * reused for another position.
     */
    override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): BindingViewHolder {
        return when(viewType) {
            TYPE_NOTIFICATION_FOLLOW -> {
                val binding : ViewDataBinding = NotificationFollowItemBinding.inflate(inflater, parent, false)
                val holder = BindingViewHolder(binding)
                (binding as NotificationFollowItemBinding).apply {
                    avatarImage.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // A position outside the list, such as -1 for a holder no longer in
                            // the adapter, makes getOrNull return null; then only the view model's
                            // onClicked runs.
                            val position = holder.adapterPosition
                            val notification = items?.getOrNull(position)
                            if (notification != null) {
                                val event = AnalyticsEvent.INBOX_TAP_USER_IMAGE
                                tracker.logFirebaseEvent(event)
                                tracker.trackEvent(context, event)
                                MyPageActivity.start(context, notification.actionUserId)
                            }
                            // Runs even when no entry was found; the binding's viewModel stays
                            // null until the first bind sets it.
                            this@apply.viewModel?.onClicked()
                        }
                    })

                    // Same as the avatar tap, but logged as a user-name tap.
                    timeText.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val position = holder.adapterPosition
                            val notification = items?.getOrNull(position)
                            if (notification != null) {
                                val event = AnalyticsEvent.INBOX_TAP_USER_NAME
                                tracker.logFirebaseEvent(event)
                                tracker.trackEvent(context, event)
                                MyPageActivity.start(context, notification.actionUserId)
                            }
                            this@apply.viewModel?.onClicked()
                        }
                    })
                }
                holder
            }
            TYPE_FOOTER -> {
                val footerBinding = FooterNotificationBinding.inflate(inflater, parent, false)
                // Set at creation so the footer has its view model before its first bind.
                footerBinding.setViewModel(viewModel)
                BindingViewHolder(footerBinding)
            }
            else -> {
                val binding = NotificationContentBinding.inflate(inflater, parent, false)
                val holder = BindingViewHolder(binding)
                // Unlike the follow row, markAsRead runs only when an entry is found, and only
                // after the profile screen has been started.
                binding.statusImage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val position = holder.adapterPosition
                        val notification = items?.getOrNull(position)
                        notification?.let {
                            val event = AnalyticsEvent.INBOX_TAP_USER_IMAGE
                            tracker.logFirebaseEvent(event)
                            tracker.trackEvent(context, event)
                            MyPageActivity.start(context, it.actionUserId)
                            binding.viewModel?.markAsRead()
                        }
                    }
                })
                // Logged as a user-name tap; otherwise the same as the status image tap.
                binding.bodyText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val position = holder.adapterPosition
                        val notification = items?.getOrNull(position)
                        notification?.let {
                            val event = AnalyticsEvent.INBOX_TAP_USER_NAME
                            tracker.logFirebaseEvent(event)
                            tracker.trackEvent(context, event)
                            MyPageActivity.start(context, it.actionUserId)
                            binding.viewModel?.markAsRead()
                        }
                    }
                })
                // Marks the entry read before choosing a destination, so an entry of an
                // unsupported type is still marked read even though nothing opens.
                binding.iconImage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val position = holder.adapterPosition
                        items?.getOrNull(position)?.let { notification ->
                            binding.viewModel?.markAsRead()

                            // Course, comment, good, reply and review types open the course detail
                            // page in a custom tab. Event types open the event detail page, and
                            // journal types open JournalDetailActivity, each using targetId. For
                            // example, a VISIT_COURSE entry with targetId 42 opens the course page
                            // with coid=42. The %d format needs targetId to be an integer type, or
                            // String.format throws.
                            when (notification.type) {
                                // Course
                                NotificationType.PUBLIC_COURSE -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.FOLLOWER_PUBLIC_COURSE -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.WANAGO_COURSE -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.VISIT_COURSE -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                // Comment
                                NotificationType.COMMENT_COURSE -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                // Good
                                NotificationType.COURSE_COMMENT_GOOD -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.COURSE_COMMENT_REPLY_GOOD -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                // Reply
                                NotificationType.COURSE_COMMENT_REPLY -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                // Course Review
                                NotificationType.COURSE_REVIEW_NG -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%scourse/detail?coid=%d", "https://app.example/", notification.targetId)))
                                }
                                // Event
                                NotificationType.ADD_EVENT -> {
                                    // Event types put the id in the esid parameter of the event
                                    // detail path instead of coid.
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%sevent/detail?esid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.COMMENT_EVENT -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%sevent/detail?esid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.ATTEND_EVENT -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%sevent/detail?esid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.CANCEL_EVENT -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%sevent/detail?esid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.STOP_EVENT -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%sevent/detail?esid=%d", "https://app.example/", notification.targetId)))
                                }
                                NotificationType.EDIT_EVENT -> {
                                    customTabsIntent.launchUrl(context, Uri.parse(String.format("%sevent/detail?esid=%d", "https://app.example/", notification.targetId)))
                                }
                                // Journal
                                NotificationType.FOLLOWER_PUBLIC_JOURNAL -> {
                                    // Journal types open an in-app screen instead of a web page.
                                    JournalDetailActivity.start(context, notification.targetId)
                                }
                                NotificationType.JOURNAL_GOOD -> {
                                    JournalDetailActivity.start(context, notification.targetId)
                                }
                                NotificationType.COMMENT_JOURNAL_GOOD -> {
                                    JournalDetailActivity.start(context, notification.targetId)
                                }
                                NotificationType.COMMENT_JOURNAL -> {
                                    JournalDetailActivity.start(context, notification.targetId)
                                }
                                NotificationType.COMMENT_JOURNAL_REPLY -> {
                                    JournalDetailActivity.start(context, notification.targetId)
                                }
                                NotificationType.COMMENT_JOURNAL_REPLY_GOOD -> {
                                    JournalDetailActivity.start(context, notification.targetId)
                                }
                                else -> Timber.w("Unsupported notification type: " + notification.type)
                            }
                        }
                    }
                })
                holder
            }
        }
    }

    /**
     * A null argument is ignored and the current list is kept. Otherwise the whole list is
     * replaced, not appended to. For example, an old list of 20 and a new list of 30 that starts
     * with it insert 10 rows at 20; a first list, a shorter one or a refreshed one redraws.
     */
    fun setItems(items: List<Notification>?) {
        items?.let {
            val oldItems = this.items
            val hadRows = oldItems != null
            // The old size is also the footer's old position; rows inserted there push the footer
            // down to the new end.
            val insertPosition = this.items?.size ?: 0
            val itemSize = it.size
            this.items = it
            // After clearItems the old list is empty, so hadRows is true and insertPosition is 0;
            // take(0) equals the empty list, and a new list of 15 inserts rows 0 to 14 ahead of
            // the footer. A list of the same size fails itemSize > insertPosition and always
            // redraws. The prefix check compares entries with equals.
            if (hadRows && itemSize > insertPosition && it.take(insertPosition) == oldItems) notifyItemRangeInserted(insertPosition, itemSize - insertPosition) else notifyDataSetChanged()
        }
    }

    /**
     * An empty list still gives 1 for the footer; only a null list gives 0.
     */
    override fun getItemCount(): Int {
        return if (items != null) {
            // Plus one for the footer
            items!!.size + 1
        } else {
            0
        }
    }

    /**
     * The last position is always the footer; a null entry falls through to the content type.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            itemCount - 1 -> TYPE_FOOTER
            else -> when (items?.get(position)?.type) {
                NotificationType.FOLLOW_USER -> TYPE_NOTIFICATION_FOLLOW
                else -> TYPE_NOTIFICATION
            }
        }
    }
}
