package jp.zennetor.app.ui.mypage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.button.MaterialButton
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.ui.areasetting.AreaSettingActivity
import jp.zennetor.app.ui.block.BlockUsersActivity
import jp.zennetor.app.ui.block.BlockUsersViewModel
import jp.zennetor.app.ui.follow.FollowActivity
import jp.zennetor.app.ui.follow.FollowFragment
import jp.zennetor.app.ui.follow.FollowListViewModel
import jp.zennetor.app.ui.follow.FollowTab
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiStandIn

/**
 * The user page against the API stand-in: a user's page, follow and unfollow, block and unblock, the
 * area setting; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class UserPageTest {

    companion object {
        /**
         * Set once in startApi before any test runs and stopped after the last one.
         */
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

    private val context = RuntimeEnvironment.getApplication()

    /** A runner with two public journals and a private one, and a signed-in viewer. */
    private fun runnerAndViewer(tag: String): Pair<Int, Int> {
        // The tag goes into both the name and the email, e.g. tag "a" gives the shown name "Kaia".
        val runner = api.addUser("Kai$tag", "kai$tag@example.jp", "kai-password", 13)
        api.addJournal(runner, "morning run", "2026-12-01", 0, listOf())
        api.addJournal(runner, "long run", "2026-12-02", 0, listOf())
        api.addJournal(runner, "private run", "2026-12-03", 1, listOf())
        val viewer = api.addUser("Ren$tag", "ren$tag@example.jp", "ren-password", 27)
        // The viewer signs in last, so pages open as the viewer; the pair is returned as runner id
        // first, viewer id second.
        AppTestSupport.storeSession(context, api, "ren$tag@example.jp", "ren-password")
        return runner to viewer
    }

    private fun openUserPage(userId: Int): MyPageActivity {
        val intent = Intent(context, MyPageActivity::class.java).putExtra("user_id", userId)
        // Builds the page through setup() for the user id passed in the "user_id" extra.
        return Robolectric.buildActivity(MyPageActivity::class.java, intent).setup().get()
    }

    /**
     * The first RecyclerView in the pre-order walk that views gives.
     */
    private fun list(activity: Activity): RecyclerView = views(activity.window.decorView).filterIsInstance<RecyclerView>().first()

    private fun texts(activity: Activity) = AppTestSupport.visibleTexts(activity.window.decorView)

    /**
     * Lists the view and then all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Sends an authorised GET and returns the name inside each entry's nested "user", in the
     * server's order.
     */
    private fun serverUsers(path: String, token: String): List<String> {
        val request = Request.Builder().url(api.baseUrl + path).header("Authorization", "Bearer $token").build()
        val users = OkHttpClient().newCall(request).execute().use { JSONObject(it.body()!!.string()) }.getJSONArray("users")
        return (0 until users.length()).map { users.getJSONObject(it).getJSONObject("user").getString("name") }
    }

    /**
     * Sends the given method with an empty body and no media type, then closes the response
     * unread.
     */
    private fun send(method: String, path: String, token: String) =
        Request.Builder().url(api.baseUrl + path).header("Authorization", "Bearer $token")
            .method(method, okhttp3.RequestBody.create(null, ByteArray(0))).build().let { OkHttpClient().newCall(it).execute().close() }

    @Test
    fun aUsersPageShowsTheProfileAndThePublicJournals() {
        val (runner, _) = runnerAndViewer("a")
        val page = openUserPage(runner)

        // Three items are the header plus the two public journals.
        assertTrue(AppTestSupport.idleUntil { texts(page).contains("Kaia") && list(page).adapter!!.itemCount == 3 })
        // The header, then the two public journals; the private one is the runner's own to see, though counted.
        assertTrue(texts(page).contains(page.getString(R.string.mypage_journal_post_count, 3)))
        assertTrue(texts(page).contains("Tokyo"))
        // Matched with contains, since the follower count sits inside a longer text.
        assertTrue(texts(page).any { it.contains("0 followers") })
    }

    @Test
    fun followAndUnfollowChangeTheFollowerList() {
        val (runner, _) = runnerAndViewer("f")
        val page = openUserPage(runner)
        assertTrue(AppTestSupport.idleUntil { texts(page).contains("Kaif") })

        // Follows through the page's options menu, acting as the signed-in viewer.
        shadowOf(page).clickMenuItem(R.id.mypage_menu_follow)
        assertTrue(AppTestSupport.idleUntil { texts(page).any { it.contains("1 followers") } })
        // A separate follower screen for the runner, opened on the follower tab.
        val followers = Robolectric.buildActivity(
            FollowActivity::class.java, FollowActivity.Navigator.createIntent(context, runner, "Kaif", FollowTab.FOLLOWER)
        ).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(followers).contains("Renf") })

        shadowOf(page).clickMenuItem(R.id.mypage_menu_unfollow)
        assertTrue(AppTestSupport.idleUntil { texts(page).any { it.contains("0 followers") } })
        val after = Robolectric.buildActivity(
            FollowActivity::class.java, FollowActivity.Navigator.createIntent(context, runner, "Kaif", FollowTab.FOLLOWER)
        ).setup().get()
        // Waits for some text first, so the check below cannot pass on a screen that has not
        // loaded yet.
        assertTrue(AppTestSupport.idleUntil { texts(after).isNotEmpty() })
        assertFalse(texts(after).contains("Renf"))
    }

    @Test
    fun aRefreshedFollowerListShowsWhoFollowsNow() {
        val (runner, _) = runnerAndViewer("r")
        api.addUser("Mior", "mior@example.jp", "mio-password", 1)
        // Signs in as the given user and sends the method to the runner's follow path with that
        // user's token; the app stays signed in as that user.
        fun follow(email: String, password: String, method: String) =
            send(method, "/v1/user_follow/$runner", AppTestSupport.storeSession(context, api, email, password))
        follow("renr@example.jp", "ren-password", "PUT")
        val followers = Robolectric.buildActivity(
            FollowActivity::class.java, FollowActivity.Navigator.createIntent(context, runner, "Kair", FollowTab.FOLLOWER)
        ).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(followers).contains("Renr") })

        // One follower still, but another one: the row shows who it is now.
        follow("renr@example.jp", "ren-password", "DELETE")
        follow("mior@example.jp", "mio-password", "PUT")
        // The resumed FollowFragment is the tab on screen.
        val fragment = followers.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().first { it.isResumed }
        // Asks the list to load again without reopening the screen.
        ViewModelProvider(fragment)[FollowListViewModel::class.java].refresh()
        assertTrue(AppTestSupport.idleUntil { texts(followers).contains("Mior") })
        assertFalse(texts(followers).contains("Renr"))
    }

    @Test
    fun aFollowButtonInTheFollowingListFollowsTheUser() {
        val (runner, viewer) = runnerAndViewer("b")
        val other = api.addUser("Mio", "miob@example.jp", "mio-password", 1)
        // Signs in as the runner to get the runner's token; this also switches the app to the
        // runner until the sign-in two lines down.
        val token = AppTestSupport.storeSession(context, api, "kaib@example.jp", "kai-password")
        // The runner follows Mio through the server; then Ren, signed in, follows Mio from the runner's list.
        Request.Builder().url(api.baseUrl + "/v1/user_follow/$other").header("Authorization", "Bearer $token")
            .put(okhttp3.RequestBody.create(null, ByteArray(0))).build().let { OkHttpClient().newCall(it).execute().close() }
        // The viewer signs in last, so the tap in the list below is made as the viewer.
        val renToken = AppTestSupport.storeSession(context, api, "renb@example.jp", "ren-password")

        val following = Robolectric.buildActivity(
            FollowActivity::class.java, FollowActivity.Navigator.createIntent(context, runner, "Kaib", FollowTab.FOLLOW)
        ).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(following).contains("Mio") })
        // The other user is the list's only row, so single finds exactly one shown button and
        // fails if there are more.
        views(following.window.decorView).filterIsInstance<MaterialButton>().single { it.isShown }.performClick()

        // Polls the server until the viewer's following list is exactly that one user.
        assertTrue(AppTestSupport.idleUntil { serverUsers("/v1/users/$viewer/following", renToken) == listOf("Mio") })
    }

    @Test
    fun blockHidesTheUsersJournalsAndUnblockRestoresThem() {
        val (runner, _) = runnerAndViewer("k")
        val page = openUserPage(runner)
        // Header plus two public journals before blocking.
        assertTrue(AppTestSupport.idleUntil { list(page).adapter!!.itemCount == 3 })

        shadowOf(page).clickMenuItem(R.id.mypage_menu_block)
        // A fresh page, so the list is loaded again after the block.
        val blocked = openUserPage(runner)
        // Only the header: a blocked author's journals are left out.
        assertTrue(AppTestSupport.idleUntil { texts(blocked).contains("Kaik") })
        assertEquals(1, list(blocked).adapter!!.itemCount)

        val blocks = Robolectric.buildActivity(BlockUsersActivity::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(blocks).contains("Kaik") })
        // The blocked runner is the only row, so its button is the single one shown.
        views(blocks.window.decorView).filterIsInstance<MaterialButton>().single { it.isShown }.performClick()
        assertTrue(AppTestSupport.idleUntil { !texts(blocks).contains("Kaik") })
        assertEquals(blocks.getString(R.string.block_users_unblocked), ShadowToast.getTextOfLatestToast())

        // Reopened after the unblock, so the journals load again.
        val restored = openUserPage(runner)
        assertTrue(AppTestSupport.idleUntil { list(restored).adapter!!.itemCount == 3 })
    }

    @Test
    fun aRefreshedBlockListShowsWhoIsBlockedNow() {
        val (runner, _) = runnerAndViewer("x")
        val other = api.addUser("Miox", "miox@example.jp", "mio-password", 1)
        // The viewer's token; the block is made on the server before the block screen opens.
        val token = AppTestSupport.storeSession(context, api, "renx@example.jp", "ren-password")
        send("PUT", "/v1/block_users/$runner", token)
        val blocks = Robolectric.buildActivity(BlockUsersActivity::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(blocks).contains("Kaix") })

        // One blocked user still, but another one: the row shows who it is now.
        send("DELETE", "/v1/block_users/$runner", token)
        send("PUT", "/v1/block_users/$other", token)
        // The view model is taken from the activity's own store, and refresh reloads the list in
        // place.
        ViewModelProvider(blocks)[BlockUsersViewModel::class.java].refresh()
        assertTrue(AppTestSupport.idleUntil { texts(blocks).contains("Miox") })
        assertFalse(texts(blocks).contains("Kaix"))
    }

    @Test
    fun thePrefectureChosenIsSavedAsTheUsersArea() {
        val (_, viewer) = runnerAndViewer("p")
        val area = Robolectric.buildActivity(AreaSettingActivity::class.java).setup().get()
        // The result is not checked; if the region never appears, the single() below fails.
        AppTestSupport.idleUntil { texts(area).contains("Kinki") }
        // The region is tapped first, which brings up its prefectures.
        views(area.window.decorView).filterIsInstance<TextView>().single { it.text == "Kinki" }.performClick()
        assertTrue(AppTestSupport.idleUntil { texts(area).contains("Nara") })
        views(area.window.decorView).filterIsInstance<TextView>().single { it.text == "Nara" }.performClick()

        // Picking a prefecture closes the screen.
        assertTrue(AppTestSupport.idleUntil { area.isFinishing })
        // Reads the viewer back from the server, without an Authorization header.
        val request = Request.Builder().url(api.baseUrl + "/v1/users/$viewer").build()
        val user = OkHttpClient().newCall(request).execute().use { JSONObject(it.body()!!.string()) }.getJSONObject("user")
        // Checks that tapping "Nara" stored 29 as the viewer's prefecture id.
        assertEquals(29, user.getInt("prefectures_id"))
    }

    @Test
    fun theOwnPageOpensTheMemberLicenceWithTheMembersNumber() {
        val (_, viewer) = runnerAndViewer("m")
        // The viewer's own page, opened while the viewer is signed in.
        val page = openUserPage(viewer)
        assertTrue(AppTestSupport.idleUntil { texts(page).contains("Renm") })

        shadowOf(page).clickMenuItem(R.id.mypage_menu_license)
        // The dialog is a child fragment of a top-level fragment, so this waits until any of them
        // has children; the result itself is not checked.
        AppTestSupport.idleUntil { page.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.isNotEmpty() } }
        // Gathers the child fragments of every top-level fragment and requires exactly one
        // MyPageDialogFragment.
        val licence = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyPageDialogFragment>().single()
        assertTrue(AppTestSupport.idleUntil {
            // The dialog's own view must show the viewer's name and the licence number string
            // formatted with the viewer's id.
            AppTestSupport.visibleTexts(licence.requireView()).containsAll(listOf("Renm", page.getString(R.string.mypage_member_license_number, viewer)))
        })
    }
}
