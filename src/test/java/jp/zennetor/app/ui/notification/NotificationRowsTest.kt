/*
 * Binds the two inbox row layouts to their view models with no server involved. The content row
 * gets a NotificationViewModel; the follow row gets a NotificationFollowViewModel whose
 * repositories are dynamic proxies. Each test inflates the layout, wraps it in the generated
 * binding, and sets the view model and then the lifecycle owner. It calls executePendingBindings
 * before reading views, because data binding otherwise applies changes only on a later frame.
 */
package jp.zennetor.app.ui.notification

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Completable
import jp.zennetor.app.R
import jp.zennetor.app.activity.map.Notification
import jp.zennetor.app.activity.map.NotificationType
import jp.zennetor.app.binding.NotificationItemBinding
import jp.zennetor.app.binding.NotificationStatusBinding
import jp.zennetor.app.relation.factory.FollowUserUseCase
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.ReviewRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The inbox rows bound to their view models: the message, the read state, the follow-back button. */
@RunWith(RobolectricTestRunner::class)
class NotificationRowsTest {

    /**
     * The theme is set before setup so that the inflated rows resolve the app's styles.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /**
     * Only the type and the read flag vary between tests; every other field of the notification is
     * fixed.
     */
    private fun notification(type: NotificationType, read: Boolean) =
        Notification(1, type, 5, 7, "Ren", read, "", "2026-12-01 09:00:00")

    /**
     * Throws ClassCastException if a row's background is not a plain colour.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun anUnreadRowShowsItsMessageAndTurnsReadWhenTapped() {
        val root = activity.layoutInflater.inflate(R.layout.item_notification_content, null, false)
        val binding = NotificationItemBinding(null, root)
        val viewModel = NotificationViewModel(activity).apply { bind(notification(NotificationType.JOURNAL_GOOD, false)) }
        // In the adapter's order: the view model, then the owner (which binds at once).
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.notification_message_journal_good, "Ren"), binding.titleText.text.toString())
        // An unread row uses the unread colour.
        assertEquals(color(R.color.notification_unread), background(root))

        // The colour changes on screen only after the pending bindings run again.
        viewModel.markAsRead()
        binding.executePendingBindings()
        assertEquals(color(R.color.notification_read), background(root))
    }

    @Test
    fun aFollowerRowOffersTheFollowBackUntilFollowed() {
        val root = activity.layoutInflater.inflate(R.layout.item_notification_follow, null, false)
        val binding = NotificationStatusBinding(null, root)
        @Suppress("UNCHECKED_CAST")
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReviewRepository::class.java)) { _, _, _ -> Completable.complete() } as ReviewRepository
        // Every AuthRepository call returns null.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, _, _ -> null } as AuthRepository
        val viewModel = NotificationFollowViewModel(activity, FollowUserUseCase(users, auth))
        // Builds a follower row that is already read and whose user is not followed yet.
        viewModel.bind(notification(NotificationType.FOLLOW_USER, true), false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.followButton.visibility)
        assertEquals(View.GONE, binding.unfollowButton.visibility)
        // The follow layout also uses the read colour for a read notification.
        assertEquals(color(R.color.notification_read), background(root))

        // Binding again with true swaps which of the two buttons shows.
        viewModel.bind(notification(NotificationType.FOLLOW_USER, true), true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.followButton.visibility)
        assertEquals(View.VISIBLE, binding.unfollowButton.visibility)
    }
}
