/*
 * Runs the notification inbox end to end against an ApiStandIn server that is started once for the
 * class. Each test adds its own users and journal, makes another user follow or like through put,
 * then signs back in as the inbox's owner before reading. The first test works on the view models
 * directly, built through viewModel. The second clicks from MainActivity into
 * NotificationActivity, taking both activities through their lifecycles by hand. The third
 * refreshes an inbox that is already showing. The server's data outlives each test, so every test
 * adds accounts under emails of its own.
 */
package jp.zennetor.app.ui.notification

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.activity.map.NotificationType
import jp.zennetor.app.ui.magazine.MagazineFragment
import jp.zennetor.app.ui.main.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** The inbox shows what other users did, unread until tapped, follows back, and leaving it clears main's count. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {

    /**
     * One server serves every test in the class: it starts before the first test and stops after
     * the last.
     */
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

    /**
     * Injects a throwaway MagazineFragment only to reach the app's view-model factory, then calls
     * create directly. No ViewModelStore holds the model, so nothing clears it and no screen
     * shares it.
     */
    private fun <T : ViewModel> viewModel(cls: Class<T>): T {
        val fragment = MagazineFragment()
        app.androidInjector().inject(fragment)
        return fragment.viewModelFactory.create(cls)
    }

    /** Another user's action on the stand-in, signed in as that user. */
    private fun put(email: String, password: String, path: String): Int {
        // storeSession signs in as the given user, and its result is sent as the Bearer token.
        // Callers call storeSession again for the inbox's owner before reading anything.
        val token = AppTestSupport.storeSession(app, api, email, password)
        // The follow and like endpoints get an empty PUT body; the user or journal id travels in
        // the path.
        val request = Request.Builder().url(api.baseUrl + path).header("Authorization", "Bearer $token")
            .put(RequestBody.create(null, ByteArray(0))).build()
        // Returns the HTTP status and closes the response through use.
        return OkHttpClient().newCall(request).execute().use { it.code() }
    }

    @Test
    fun anotherUsersFollowAndLikeShowInTheInboxAndReadingItClearsTheCount() {
        val me = api.addUser("Aoi", "aoi@example.jp", "aoi-password", 13)
        api.addUser("Ren", "ren@example.jp", "ren-password", 13)
        val journal = api.addJournal(me, "Morning run", "2026-12-01", 0, emptyList())
        // Integer division by 100 maps any 2xx status to 2, so 200 and 204 both pass.
        assertEquals(2, put("ren@example.jp", "ren-password", "/v1/user_follow/$me") / 100)
        // Notifications of one second share a key; the like comes a second later.
        Thread.sleep(1100)
        assertEquals(2, put("ren@example.jp", "ren-password", "/v1/journal_like/$journal") / 100)
        // Signs back in as the journal's owner, since both put calls signed in as the follower.
        AppTestSupport.storeSession(app, api, "aoi@example.jp", "aoi-password")

        val inbox = viewModel(NotificationListViewModel::class.java)
        inbox.load()
        // The assertion fails if the list is not published before idleUntil gives up.
        assertTrue(AppTestSupport.idleUntil { inbox.notifications.value != null })
        val rows = inbox.notifications.value!!
        // The list is newest first: the like was made a second after the follow, so rows[0] is the
        // like and rows[1] the follow.
        assertEquals(listOf(NotificationType.JOURNAL_GOOD, NotificationType.FOLLOW_USER), rows.map { it.type })
        // The owner has not followed the follower back yet.
        assertFalse(inbox.isFollowing(rows[1].actionUserId))

        // The like's row, unread, then read once tapped.
        val likeRow = viewModel(NotificationViewModel::class.java).apply { bind(rows[0]) }
        // The title is the like message filled in with the acting user's name.
        assertEquals(app.getString(R.string.notification_message_journal_good, "Ren"), likeRow.title.value)
        assertEquals(R.color.notification_unread, likeRow.backgroundColorRes.value)
        // markAsRead changes the background colour at once, with no idling in between.
        likeRow.markAsRead()
        assertEquals(R.color.notification_read, likeRow.backgroundColorRes.value)

        // Follow back from the follower's row.
        val followRow = viewModel(NotificationFollowViewModel::class.java).apply { bind(rows[1], false) }
        // The result of toggleFollow is recorded in the inbox under the follower's id, so the list
        // and the row agree before any reload.
        inbox.setFollowing(followRow.userId, followRow.toggleFollow())
        assertTrue(followRow.isFollowing.value!!)
        // The condition never holds, so this only lets pending work run until the limit of 500
        // ends. That gives the follow request time to reach the server; the result is ignored.
        AppTestSupport.idleUntil(500) { false }
        inbox.refresh()
        // Passes only once the refresh has finished and the follow state read back from the server
        // shows that the owner follows the follower.
        assertTrue(AppTestSupport.idleUntil { inbox.refreshing.value == false && inbox.isFollowing(rows[1].actionUserId) })
    }

    @Test
    fun mainsIconOpensTheInboxWithTheUnreadRowsAndLeavingItClearsTheBadge() {
        val me = api.addUser("Mio", "mio@example.jp", "mio-password", 13)
        api.addUser("Kai", "kai@example.jp", "kai-password", 13)
        val journal = api.addJournal(me, "Track night", "2026-12-02", 0, emptyList())
        // Unlike the first test, this one ignores the status codes; the badge check below fails if
        // either action is missing.
        put("kai@example.jp", "kai-password", "/v1/user_follow/$me")
        Thread.sleep(1100)
        put("kai@example.jp", "kai-password", "/v1/journal_like/$journal")
        AppTestSupport.storeSession(app, api, "mio@example.jp", "mio-password")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val texts = { AppTestSupport.visibleTexts(main.get().window.decorView) }
        // Two notifications make the badge read "2 new".
        assertTrue(AppTestSupport.idleUntil { "2 new" in texts() })

        main.get().findViewById<View>(R.id.notification_icon)!!.performClick()
        // Under Robolectric the icon's click only records the started intent, so the inbox is
        // built by hand from that intent.
        val opened = AppTestSupport.startedIntents(main.get()).last()
        // Main is paused before the inbox is built and stopped after it, the order Android uses
        // when one activity covers another.
        main.pause()
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java, opened).setup()
        main.stop()
        // find walks the decor view depth first and returns the first RecyclerView it meets.
        val list = find(inbox.get().window.decorView, RecyclerView::class.java)!!
        // Each row's background must be a ColorDrawable; any other background throws here.
        val background = { row: Int -> (list.getChildAt(row).background as ColorDrawable).color }
        val unread = ContextCompat.getColor(app, R.color.notification_unread)
        // Waits for three child views, with the two notification rows at positions 0 and 1 still
        // unread.
        assertTrue(AppTestSupport.idleUntil { list.childCount == 3 && background(0) == unread && background(1) == unread })

        // The like's row opens the journal and reads as read; the follow's row stays unread.
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Lets the click's work run until the limit of 200 ends; the result is ignored.
        AppTestSupport.idleUntil(200) { false }
        assertEquals(ContextCompat.getColor(app, R.color.notification_read), background(0))
        assertEquals(unread, background(1))

        // Leaving reverses the order: the inbox pauses, main restarts and resumes, and only then
        // is the inbox stopped and destroyed.
        inbox.get().onBackPressed()
        inbox.pause()
        main.restart().start().resume()
        inbox.stop().destroy()
        // Back on main, "Newest" shows again and no text ends in " new", so the badge count has
        // been cleared.
        assertTrue(AppTestSupport.idleUntil { texts().let { "Newest" in it && it.none { t -> t.endsWith(" new") } } })
    }

    @Test
    fun aRefreshedInboxShowsTheNewestNotificationOnTop() {
        val me = api.addUser("Sora", "sora@example.jp", "sora-password", 13)
        api.addUser("Yui", "yui@example.jp", "yui-password", 13)
        api.addUser("Kou", "kou@example.jp", "kou-password", 13)
        val journal = api.addJournal(me, "Easy jog", "2026-12-03", 0, emptyList())
        put("yui@example.jp", "yui-password", "/v1/journal_like/$journal")
        AppTestSupport.storeSession(app, api, "sora@example.jp", "sora-password")
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val liked = { name: String -> app.getString(R.string.notification_message_journal_good, name) }
        // liked("") is the like message with an empty name. Keeping only the texts that end with
        // it picks out the like rows, which must then equal the full messages in order.
        val rows = { AppTestSupport.visibleTexts(inbox.window.decorView).filter { it.endsWith(liked("")) } }
        // At first only the first like is listed.
        assertTrue(AppTestSupport.idleUntil { rows() == listOf(liked("Yui")) })

        // A second like, a second later, tops the list once it is refreshed.
        Thread.sleep(1100)
        put("kou@example.jp", "kou-password", "/v1/journal_like/$journal")
        // put signed in as the second liker, so the owner signs back in before the refresh.
        AppTestSupport.storeSession(app, api, "sora@example.jp", "sora-password")
        // single fails unless the activity hosts exactly one NotificationFragment.
        val fragment = inbox.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        // ViewModelProvider with the fragment as owner returns the model the fragment already
        // uses, so refresh updates the list on screen.
        ViewModelProvider(fragment)[NotificationListViewModel::class.java].refresh()
        // The later like now comes first.
        assertTrue(AppTestSupport.idleUntil { rows() == listOf(liked("Kou"), liked("Yui")) })
    }

    /**
     * Checks the view itself before its children, searching depth first, and returns null when no
     * view of the class is found.
     */
    private fun <T : View> find(view: View, cls: Class<T>): T? = if (cls.isInstance(view)) cls.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().mapNotNull { find(group.getChildAt(it), cls) }.firstOrNull() }
}
