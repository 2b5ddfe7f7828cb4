/*
 * Drives the journal feeds, nice-runs, follows and the prefecture setting through view models from
 * appViewModel, against a new ApiStandIn server for each test. setUp signs in a Tokyo user in
 * group g1 who follows 21 Tokyo runners in the same group, each with one marathon journal. It also
 * adds one Osaka user, outside any group, with the only trail journal. The call and tokenOf
 * helpers talk to the server directly with OkHttp, both to set up likes and follows and to check
 * what the view models wrote.
 */
package jp.zennetor.app.ui.main.journal

import android.preference.PreferenceManager
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.di.appViewModel
import jp.zennetor.app.ui.main.journal.injection.PostPresenter
import jp.zennetor.app.ui.main.journal.injection.PrefectureState
import jp.zennetor.app.ui.nicerun.NiceRunViewModel
import jp.zennetor.app.ui.nicerun.UserFollowViewModel
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.user.Prefecture
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/**
 * Jobs 5, 6 and 8 through the view models the app's graph builds, against the API stand-in:
 * each feed lists and pages, a nice-run is given and taken back, the users who gave one are listed
 * and followed, and a tag lists its journals.
 */
@RunWith(RobolectricTestRunner::class)
class JournalFeedsTest {
    /**
     * Started anew in setUp and stopped in tearDown, so each test sees only its own data.
     */
    private lateinit var api: ApiStandIn
    private lateinit var app: App
    private val http = OkHttpClient()
    private var me = 0
    private var myToken = ""
    private val runners = ArrayList<Int>()

    @Before
    fun setUp() {
        api = AppTestSupport.startApi()
        app = RuntimeEnvironment.getApplication() as App
        me = api.addUser("me", "me@example.com", "password1", Prefecture.TOKYO.code)
        api.addUserToGroup(me, "g1")
        // One more runner than a page holds, each with a journal, so every feed has a second page.
        for (i in 0..PAGE) {
            val id = api.addUser("runner$i", "runner$i@example.com", "password1", Prefecture.TOKYO.code)
            api.addUserToGroup(id, "g1")
            api.addJournal(id, "run $i", "2026-12-01", 0, listOf("marathon"))
            runners += id
        }
        // Elsewhere, in no group: in the newest feed only.
        val other = api.addUser("far", "far@example.com", "password1", Prefecture.OSAKA.code)
        api.addJournal(other, "far run", "2026-12-02", 0, listOf("trail"))
        myToken = AppTestSupport.storeSession(app, api, "me@example.com", "password1")
        // The session as a sign-in stores it: the user's groups too.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("group_ids", "[\"g1\"]").commit()
        // Following every runner is what fills the following feed.
        runners.forEach { call("PUT", "/v1/user_follow/$it", myToken) }
    }

    @After
    fun tearDown() {
        api.stop()
    }

    private fun call(method: String, path: String, token: String): JSONObject {
        // GET goes without a body; other methods get an empty form body, since OkHttp requires one
        // for PUT and POST.
        val body: RequestBody? = if (method == "GET") null else FormBody.Builder().build()
        val request = Request.Builder().url(api.baseUrl + path).method(method, body)
            .header("Authorization", "Bearer $token").build()
        http.newCall(request).execute().use {
            // A failed call stops the test with its method, path and status code.
            assertTrue("$method $path: ${it.code()}", it.isSuccessful)
            val text = it.body()!!.string()
            // An empty reply becomes an empty JSONObject instead of a parse error.
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    /**
     * Signs a user in by email on the server and returns the access token, so the test can act as
     * that user.
     */
    private fun tokenOf(email: String): String {
        val body = FormBody.Builder().add("email", email).add("password", "password1").build()
        val request = Request.Builder().url(api.baseUrl + "/v1/auth/app/email_user/token").post(body).build()
        return http.newCall(request).execute().use { JSONObject(it.body()!!.string()).getString("access_token") }
    }

    /**
     * Each call gets a new view model from the graph and sets its filter; tag defaults to empty
     * and prefecture to none.
     */
    private fun feed(filter: JournalListFilter, tag: String = "", prefecture: Prefecture? = null): JournalViewModel2 =
        appViewModel(app, JournalViewModel2::class.java).apply { setFilter(filter, tag, prefecture) }

    @Test
    fun eachFeedListsItsJournalsAndLoadsTheNextPage() {
        // The expected totals are the 21 runners' journals, plus the Osaka journal in the feeds
        // that count it, making 22.
        val expected = mapOf(
            JournalListFilter.NEWEST to PAGE + 2,
            JournalListFilter.FOLLOWING to PAGE + 1,
            JournalListFilter.GROUP to PAGE + 1,
            JournalListFilter.FIRST_POST to PAGE + 2,
            JournalListFilter.PREFECTURE to PAGE + 1
        )
        for ((filter, total) in expected) {
            val vm = feed(filter, prefecture = Prefecture.TOKYO)
            vm.loadJournals()
            assertTrue(filter.name, AppTestSupport.idleUntil { vm.loadState.value == LoadState.SUCCEEDED })
            assertEquals(filter.name, PAGE, vm.journals.value!!.size)
            // journalCount gives the full total while the list holds only the first page.
            assertEquals(filter.name, total, vm.journalCount.value)

            vm.loadMore()
            assertTrue(filter.name, AppTestSupport.idleUntil { vm.journals.value!!.size == total })
            // Distinct ids equal to the total mean the second page added no repeats.
            assertEquals(filter.name, total, vm.journals.value!!.map { it.id }.toSet().size)
            assertFalse(filter.name, vm.loading.value!!)
        }
    }

    @Test
    fun aTagListsItsJournals() {
        val vm = feed(JournalListFilter.TAG, tag = "trail")
        vm.loadJournals()
        assertTrue(AppTestSupport.idleUntil { vm.loadState.value == LoadState.SUCCEEDED })
        // Only the Osaka user's journal carries the trail tag.
        assertEquals(listOf("far run"), vm.journals.value!!.map { it.description })
    }

    @Test
    fun aNiceRunIsGivenAndTakenBackOnTheServer() {
        val vm = feed(JournalListFilter.TAG, tag = "trail")
        vm.loadJournals()
        assertTrue(AppTestSupport.idleUntil { vm.journals.value != null })
        val journal = vm.journals.value!!.single()
        val item = appViewModel(app, JournalViewModel::class.java)
        item.bindJournal(journal)

        item.handleNiceRun()
        // handleNiceRun updates the same Journal2 object the view model was bound to, so its flag
        // is polled directly.
        assertTrue(AppTestSupport.idleUntil { journal.doneNiceRun })
        var onServer = call("GET", "/v1/journals/${journal.id}", myToken)
        // The server's count and is_liked confirm the toggle went through, and the shown count
        // matches the journal's own formatting.
        assertEquals(1, onServer.getJSONObject("journal").getInt("like_count"))
        assertTrue(onServer.getBoolean("is_liked"))
        assertEquals(journal.formatNiceRunCount(app, 1), item.journalNiceRunCount.value)

        // A second call on a journal that is already liked takes the nice-run back.
        item.handleNiceRun()
        assertTrue(AppTestSupport.idleUntil { !journal.doneNiceRun })
        onServer = call("GET", "/v1/journals/${journal.id}", myToken)
        assertEquals(0, onServer.getJSONObject("journal").getInt("like_count"))
        assertFalse(onServer.getBoolean("is_liked"))
        assertEquals(journal.formatNiceRunCount(app, 0), item.journalNiceRunCount.value)
    }

    @Test
    fun theUsersWhoGaveANiceRunAreListedAndOneIsFollowed() {
        val journalId = api.addJournal(runners[0], "liked run", "2026-12-03", 0, emptyList())
        val stranger = api.addUser("stranger", "stranger@example.com", "password1", Prefecture.TOKYO.code)
        // Two likes are set up straight on the server: one from a user the signed-in user does not
        // follow, and one from the signed-in user.
        call("PUT", "/v1/journal_like/$journalId", tokenOf("stranger@example.com"))
        call("PUT", "/v1/journal_like/$journalId", myToken)

        val vm = appViewModel(app, NiceRunViewModel::class.java)
        vm.load(journalId)
        assertTrue(AppTestSupport.idleUntil { vm.state.value == LoadState.SUCCEEDED })
        assertEquals(setOf(me, stranger), vm.users.value!!.map { it.userId }.toSet())

        val row = appViewModel(app, UserFollowViewModel::class.java)
        // Binding with the signed-in user lets the row decide which follow button applies.
        row.bindUser(vm.users.value!!.first { it.userId == stranger }, vm.getLoginUser())
        assertTrue(row.showFollow.value!!)
        row.toggleFollow()
        // Each toggle is confirmed on the server's following list before the row's flags are read.
        assertTrue(AppTestSupport.idleUntil { following().contains(stranger) })
        assertTrue(row.showFollowed.value!!)

        row.toggleFollow()
        assertTrue(AppTestSupport.idleUntil { !following().contains(stranger) })
        assertTrue(row.showFollow.value!!)

        // One's own row has no follow button.
        val own = appViewModel(app, UserFollowViewModel::class.java)
        own.bindUser(vm.users.value!!.first { it.userId == me }, vm.getLoginUser())
        assertFalse(own.showFollow.value!! || own.showFollowed.value!!)
    }

    private fun following(): Set<Int> {
        // One page of 50 covers everyone followed here: at most 21 runners plus the stranger.
        val users = call("GET", "/v1/users/$me/following?page_number=0&page_size=50", myToken).getJSONArray("users")
        return (0 until users.length()).map { users.getJSONObject(it).getJSONObject("user").getInt("id") }.toSet()
    }

    @Test
    fun theNeighbourhoodFeedFollowsTheUsersPrefecture() {
        val presenter = appViewModel(app, PostPresenter::class.java)
        presenter.loadPrefecture()
        // loadPrefecture reads the Tokyo prefecture stored for the user in setUp.
        assertTrue(AppTestSupport.idleUntil { presenter.state.value is PrefectureState.PrefectureExists })
        assertEquals(Prefecture.TOKYO, (presenter.state.value as PrefectureState.PrefectureExists).prefecture)

        presenter.changePrefecture(Prefecture.OSAKA)
        assertTrue(AppTestSupport.idleUntil { (presenter.state.value as? PrefectureState.PrefectureExists)?.prefecture == Prefecture.OSAKA })
        val onServer = call("GET", "/v1/users/$me", myToken)
        // The change is written to the user on the server, not only to the presenter's state.
        assertEquals(Prefecture.OSAKA.code, onServer.getJSONObject("user").getInt("prefectures_id"))
    }

    @Test
    fun pullToRefreshStartsAgainFromTheFirstPageAndTheEndLoadsNothingMore() {
        val vm = feed(JournalListFilter.TAG, tag = "trail")
        vm.loadJournals()
        assertTrue(AppTestSupport.idleUntil { vm.loadState.value == LoadState.SUCCEEDED })
        // All shown: the list's end asks for nothing.
        vm.loadMore()
        // With every trail journal already loaded, loadMore starts no request and loading stays
        // false.
        assertFalse(vm.loading.value!!)

        api.addJournal(runners[0], "new trail run", "2026-12-04", 0, listOf("trail"))
        vm.refresh()
        // refreshing turns true synchronously, as soon as refresh is called.
        assertTrue(vm.refreshing.value!!)
        assertTrue(AppTestSupport.idleUntil { !vm.refreshing.value!! })
        // The newer trail journal now leads, which shows the refresh reloaded from the first page.
        assertEquals(listOf("new trail run", "far run"), vm.journals.value!!.map { it.description })
    }

    @Test
    fun aFirstPageThatFailsShowsTheErrorState() {
        val vm = feed(JournalListFilter.NEWEST)
        // The server is stopped before the first load, so the first page fails and no list is set.
        api.stop()
        vm.loadJournals()
        assertTrue(AppTestSupport.idleUntil { vm.loadState.value == LoadState.FAILED })
        assertEquals(null, vm.journals.value)
    }

    @Test
    fun signedOutANiceRunIsUndoneAndNoPrefectureIsRead() {
        val vm = feed(JournalListFilter.TAG, tag = "trail")
        vm.loadJournals()
        assertTrue(AppTestSupport.idleUntil { vm.journals.value != null })
        // Removing the stored token signs the user out while the loaded list stays.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("token").commit()
        assertFalse(vm.isLoggedIn())

        val journal = vm.journals.value!!.single()
        val item = appViewModel(app, JournalViewModel::class.java)
        item.bindJournal(journal)
        item.handleNiceRun()
        // Signed out, the nice-run ends undone: the flag settles to false, the count stays 0 and
        // the server records no like.
        assertTrue(AppTestSupport.idleUntil { item.doneNiceRun.value == false })
        assertEquals(journal.formatNiceRunCount(app, 0), item.journalNiceRunCount.value)
        assertEquals(0, call("GET", "/v1/journals/${journal.id}", myToken).getJSONObject("journal").getInt("like_count"))

        val presenter = appViewModel(app, PostPresenter::class.java)
        presenter.loadPrefecture()
        // Checked without idling: loadPrefecture leaves the state at Idle.
        assertEquals(PrefectureState.Idle, presenter.state.value)
    }

    private companion object {
        /** The feeds' page size (JournalViewModel2). */
        const val PAGE = 20
    }
}
