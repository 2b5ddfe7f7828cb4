package jp.zennetor.app.ui.notification

import androidx.lifecycle.ViewModel
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.activity.map.NotificationType
import jp.zennetor.app.ui.magazine.MagazineFragment
import jp.zennetor.app.ui.main.journal.JournalPresenter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** Job 11: the inbox shows what other users did, follows back, and reading it clears the count. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {

    companion object {
        private lateinit var api: ApiStandIn

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = AppTestSupport.startApi()
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api.stop()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App

    private fun <T : ViewModel> viewModel(cls: Class<T>): T {
        val fragment = MagazineFragment()
        app.androidInjector().inject(fragment)
        return fragment.viewModelFactory.create(cls)
    }

    /** Another user's action on the stand-in, signed in as that user. */
    private fun put(email: String, password: String, path: String): Int {
        val token = AppTestSupport.storeSession(app, api, email, password)
        val request = Request.Builder().url(api.baseUrl + path).header("Authorization", "Bearer $token")
            .put(RequestBody.create(null, ByteArray(0))).build()
        return OkHttpClient().newCall(request).execute().use { it.code() }
    }

    @Test
    fun anotherUsersFollowAndLikeShowInTheInboxAndReadingItClearsTheCount() {
        val me = api.addUser("Aoi", "aoi@example.jp", "aoi-password", 13)
        api.addUser("Ren", "ren@example.jp", "ren-password", 13)
        val journal = api.addJournal(me, "Morning run", "2026-12-01", 0, emptyList())
        assertEquals(2, put("ren@example.jp", "ren-password", "/v1/user_follow/$me") / 100)
        // Notifications of one second share a key; the like comes a second later.
        Thread.sleep(1100)
        assertEquals(2, put("ren@example.jp", "ren-password", "/v1/journal_like/$journal") / 100)
        AppTestSupport.storeSession(app, api, "aoi@example.jp", "aoi-password")

        val inbox = viewModel(NotificationListViewModel::class.java)
        inbox.load()
        assertTrue(AppTestSupport.idleUntil { inbox.notifications.value != null })
        val rows = inbox.notifications.value!!
        assertEquals(listOf(NotificationType.JOURNAL_GOOD, NotificationType.FOLLOW_USER), rows.map { it.type })
        assertFalse(inbox.isFollowing(rows[1].actionUserId))

        // The like's row, unread, then read once tapped.
        val likeRow = viewModel(NotificationViewModel::class.java).apply { bind(rows[0]) }
        assertEquals(app.getString(R.string.notification_message_journal_good, "Ren"), likeRow.title.value)
        assertEquals(R.color.notification_unread, likeRow.backgroundColorRes.value)
        likeRow.markAsRead()
        assertEquals(R.color.notification_read, likeRow.backgroundColorRes.value)

        // Follow back from the follower's row.
        val followRow = viewModel(NotificationFollowViewModel::class.java).apply { bind(rows[1], false) }
        inbox.setFollowing(followRow.userId, followRow.toggleFollow())
        assertTrue(followRow.isFollowing.value!!)
        AppTestSupport.idleUntil(500) { false }
        inbox.refresh()
        assertTrue(AppTestSupport.idleUntil { inbox.refreshing.value == false && inbox.isFollowing(rows[1].actionUserId) })

        // The main screen's badge counts both, and falls to 0 when the inbox is opened.
        val main = viewModel(JournalPresenter::class.java)
        main.loadNotificationCount()
        assertTrue(AppTestSupport.idleUntil { main.journalCount.value == 2 })
        main.clearNotifications()
        assertTrue(AppTestSupport.idleUntil { main.journalCount.value == 0 })
        main.loadNotificationCount()
        AppTestSupport.idleUntil(1000) { false }
        assertEquals(0, main.journalCount.value)
    }
}
