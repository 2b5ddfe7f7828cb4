package jp.zennetor.app.ui.main.journal

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.ui.journaltag.JournalTagActivity
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity
import jp.zennetor.app.user.Prefecture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn
import java.io.File

/**
 * The feed screens as a user reaches them, from the app's start against the API stand-in. They
 * inflate their bindings through the app's data binder mapper, which builds once every mapped
 * binding does (they passed with it built).
 */
@RunWith(RobolectricTestRunner::class)
class JournalScreensTest {
    private lateinit var api: ApiStandIn
    private lateinit var app: App
    private var me = 0
    private var runner = 0

    @Before
    fun setUp() {
        api = AppTestSupport.startApi()
        app = RuntimeEnvironment.getApplication() as App
        me = api.addUser("me", "me@example.com", "password1", Prefecture.TOKYO.code)
        runner = api.addUser("runner", "runner@example.com", "password1", Prefecture.TOKYO.code)
        api.addJournal(runner, "hill run", "2026-12-01", 0, listOf("hills"))
        api.addJournal(runner, "track run", "2026-12-02", 0, listOf("track"))
        // Signs the app in as "me" once both users and the journals exist, so every screen in
        // these tests loads as that user.
        AppTestSupport.storeSession(app, api, "me@example.com", "password1")
    }

    @After
    fun tearDown() {
        api.stop()
        // Clears the config path the banner test sets, so a later test does not start the app with
        // that file.
        System.clearProperty("zennetor.remote.config")
    }

    /**
     * Text of every visible view under the activity's decor view, gathered by the shared test
     * support.
     */
    private fun texts(activity: android.app.Activity): List<String> =
        AppTestSupport.visibleTexts(activity.window.decorView)

    @Test
    fun theMainScreenShowsTheNewestJournals() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The feed tabs, and the newest journal on top of the newest feed.
        assertTrue(AppTestSupport.idleUntil { texts(activity).contains("track run") })
        // The tab labels are checked only after the wait above, once the screen has loaded.
        assertTrue(texts(activity).containsAll(listOf("Newest", "Following", "Group", "First posts", "Nearby")))
    }

    @Test
    fun theRemoteConfigServersBannerAndTagsHeadTheNewestListAndTheBannerOpensItsLink() {
        // A throwaway properties file that is removed when the JVM exits.
        val config = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        config.writeText("journal_top_banner_android={\"image_url\":\"${api.baseUrl}/banner.png\",\"tap_url\":\"https://example.com/race\"}\n" +
            "pickup_tags=[\"riverside\",\"sunrise\"]\n")
        // Set before the activity is built, so the path is in place when the screen loads.
        System.setProperty("zennetor.remote.config", config.path)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(activity).containsAll(listOf("#riverside", "#sunrise", "track run")) })
        val list = findList(activity.window.decorView)!!
        // The banner row, then the tags' row, then the journals.
        assertEquals(listOf(2, 3, 0), (0..2).map { list.adapter!!.getItemViewType(it) })
        // Position 0 is the banner row, so this click must open its tap_url.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // single fails unless exactly one VIEW intent was started.
        val opened = AppTestSupport.startedIntents(activity).single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://example.com/race", opened.dataString)
    }

    @Test
    fun aTagChipOpensTheJournalsOfItsTag() {
        val intent = Intent(app, JournalTagActivity::class.java).putExtra("tag", "hills")
        val activity = Robolectric.buildActivity(JournalTagActivity::class.java, intent).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(activity).contains("hill run") })
        val list = findList(activity.window.decorView)!!
        // The chip shows the tag with a '#' prefix, and is looked for inside the list.
        val chip = findText(list, "#hills")!!
        chip.performClick()
        val started = AppTestSupport.startedIntents(activity)
        // The newest started intent must open another tag screen for the same tag.
        assertEquals(JournalTagActivity::class.java.name, started.last().component!!.className)
        assertEquals("hills", started.last().getStringExtra("tag"))
    }

    @Test
    fun theUsersWhoGaveANiceRunAreListedAndFollowedFromTheirRow() {
        val journal = api.addJournal(runner, "liked run", "2026-12-03", 0, emptyList())
        val fan = api.addUser("fan", "fan@example.com", "password1", Prefecture.TOKYO.code)
        // Signs in as the fan only to get that user's token, so the like below comes from a user
        // other than "me".
        val token = AppTestSupport.storeSession(app, api, "fan@example.com", "password1")
        call("PUT", "/v1/journal_like/$journal", token)
        // Switches the session back to "me" before the screen is built, so the follow tap is made
        // as "me".
        AppTestSupport.storeSession(app, api, "me@example.com", "password1")

        val intent = Intent(app, JournalNiceRunsActivity::class.java).putExtra("journal_id", journal)
        val activity = Robolectric.buildActivity(JournalNiceRunsActivity::class.java, intent).setup().get()
        assertTrue(AppTestSupport.idleUntil { texts(activity).contains("fan") })
        // Taps the first view, in depth-first order, whose text equals the follow label.
        findText(activity.window.decorView, app.getString(R.string.user_row_follow))!!.performClick()
        assertTrue(AppTestSupport.idleUntil { texts(activity).contains(app.getString(R.string.user_row_following)) })
        // A lambda, so each call fetches the list from the server again while idleUntil polls.
        val following = { call("GET", "/v1/users/$me/following?page_number=0&page_size=10", myToken()).getJSONArray("users") }
        assertTrue(AppTestSupport.idleUntil { following().length() == 1 })
        assertEquals(fan, following().getJSONObject(0).getJSONObject("user").getInt("id"))
    }

    /**
     * Reads the token that storeSession left under "token"; an empty default would still pass the
     * non-null check.
     */
    private fun myToken() = PreferenceManager.getDefaultSharedPreferences(app).getString("token", "")!!

    private fun call(method: String, path: String, token: String): org.json.JSONObject {
        // OkHttp rejects PUT and POST without a body, so every method except GET gets an empty
        // form body.
        val body = if (method == "GET") null else okhttp3.FormBody.Builder().build()
        val request = okhttp3.Request.Builder().url(api.baseUrl + path).method(method, body)
            .header("Authorization", "Bearer $token").build()
        return okhttp3.OkHttpClient().newCall(request).execute().use {
            val text = it.body()!!.string()
            // A blank reply becomes an empty JSONObject, so calls whose reply has no JSON body do
            // not fail to parse.
            if (text.isBlank()) org.json.JSONObject() else org.json.JSONObject(text)
        }
    }

    /**
     * Depth-first search for the first RecyclerView; gives null when the tree has none.
     */
    private fun findList(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findList(v.getChildAt(it)!!) }.firstOrNull()
        else -> null
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly; gives
     * null when none does.
     */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findText(v.getChildAt(it)!!, text) }.firstOrNull()
        else -> null
    }
}
