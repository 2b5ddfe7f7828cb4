/*
 * Drives the whole start-up under Robolectric. SplashActivity is set up and idled until it
 * finishes, the intent it started is handed to a MainActivity, and the screens are read through
 * the visible texts that AppTestSupport collects. The api object holds the users, follows and
 * journals that the tests add, and storeSession writes a session into the default preferences. The
 * tests write launch_dates there to choose between a first launch, a later launch and the third
 * launch day. They check the intents each activity started, starting the next activity themselves
 * when it has to be checked.
 */
package jp.zennetor.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.facebook.FacebookSdk
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.ui.deeplink.DeepLinkActivity
import jp.zennetor.app.ui.journaldetail.JournalDetailActivity
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.ui.onboarding.OnboardingActivity
import jp.zennetor.app.ui.splash.SplashActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * Start from the launcher, against the API stand-in: a first launch, a signed-in launch (the session refreshed,
 * main with the user's drawer and unread count), log out from the drawer, the review prompt's launch day, a deep link.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    /**
     * Started in setUp and stopped in tearDown, so users and tokens do not carry over between
     * tests.
     */
    private lateinit var api: ApiStandIn
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() {
        api = AppTestSupport.startApi()
        // Robolectric runs no FacebookInitProvider; sign-out clears the Facebook login too.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.sdkInitialize(app)
    }

    @After
    fun tearDown() {
        api.stop()
    }

    /** Starts the launcher and follows it to the main screen. */
    private fun launch(): ActivityController<MainActivity> {
        // setup runs the activity through to resume; the splash then finishes by itself, so the
        // test idles until isFinishing.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(AppTestSupport.idleUntil { splash.get().isFinishing })
        val next = AppTestSupport.startedIntents(splash.get())
        // Exactly one intent, to MainActivity; on a first launch, main starts onboarding later.
        assertEquals(listOf(MainActivity::class.java.name), next.map { it.component?.className })
        val main = Robolectric.buildActivity(MainActivity::class.java, next.single()).setup()
        // The condition is never true, so the whole limit is spent letting main's start-up work
        // run.
        AppTestSupport.idleUntil(1_000) { false }
        return main
    }

    private fun signedInAsAoi(): Int {
        val aoi = api.addUser("Aoi", "aoi@example.com", "runner123", 13)
        AppTestSupport.storeSession(app, api, "aoi@example.com", "runner123")
        // With one past launch date this is a later launch, so main does not start onboarding.
        preferences.edit().putStringSet("launch_dates", setOf("2020-01-01")).commit() // not the first launch
        return aoi
    }

    private fun openDrawer(main: MainActivity): List<String> {
        // false skips the animation, so the drawer is open after a short idle.
        main.findViewById<DrawerLayout>(R.id.drawerLayout)!!.openDrawer(GravityCompat.START, false)
        AppTestSupport.idleUntil(200) { false }
        return AppTestSupport.visibleTexts(main.findViewById<View>(R.id.navigation_drawer)!!)
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the string.
     */
    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        // The sequence is lazy, so the search stops at the first match.
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { findText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun aFirstLaunchReachesOnboarding() {
        val main = launch().get()

        val next = AppTestSupport.startedIntents(main)
        assertEquals(listOf(OnboardingActivity::class.java.name), next.map { it.component?.className })
    }

    @Test
    fun aSplashRestoredAfterItsProcessDiedStillMovesOn() {
        // Passing a Bundle to setup makes it the saved instance state, as after the process was
        // restarted.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup(Bundle())
        assertTrue(AppTestSupport.idleUntil { splash.get().isFinishing })
        assertEquals(listOf(MainActivity::class.java.name), AppTestSupport.startedIntents(splash.get()).map { it.component?.className })
    }

    @Test
    fun aSignedInLaunchRefreshesTheSessionAndShowsMainWithTheUserAndTheUnreadCount() {
        val aoi = signedInAsAoi()
        // The token from storeSession, compared after launch to show that main's start-up replaced
        // it.
        val oldToken = preferences.getString("token", "")
        val ken = api.addUser("Ken", "ken@example.com", "runner123", 27)
        // Ken follows Aoi with his own token; this follow is the single unread item that main
        // shows as 1 new.
        val kenToken = AppTestSupport.signIn(api, "ken@example.com", "runner123").getString("access_token")
        OkHttpClient().newCall(Request.Builder().url(api.baseUrl + "/v1/user_follow/$aoi")
                .header("Authorization", "Bearer $kenToken").put(RequestBody.create(null, ByteArray(0))).build()).execute().close()

        val main = launch().get()

        assertNotEquals(oldToken, preferences.getString("token", ""))
        // Polled, because the count arrives after the launch's own requests.
        assertTrue(AppTestSupport.idleUntil { "1 new" in AppTestSupport.visibleTexts(main.window.decorView) })
        assertTrue(AppTestSupport.startedIntents(main).isEmpty()) // no onboarding
        val drawer = openDrawer(main)
        assertTrue(drawer.toString(), "Aoi" in drawer && "Log out" in drawer)
        assertFalse("Log in" in drawer)
    }

    @Test
    fun theNewJournalButtonOpensTheEditorForAUserAndAsksAGuestToLogIn() {
        val guestMain = launch().get()
        // Consumes the intents started on this first launch, so the check below sees only what the
        // button starts.
        AppTestSupport.startedIntents(guestMain)
        guestMain.findViewById<View>(R.id.journal_edit_button)!!.performClick()
        // A guest gets a dialog instead of the editor.
        assertTrue(ShadowDialog.getLatestDialog() != null)
        assertTrue(AppTestSupport.startedIntents(guestMain).isEmpty())

        // A fresh launch after this reads the stored session and opens main as a signed-in user.
        signedInAsAoi()
        val main = launch().get()
        main.findViewById<View>(R.id.journal_edit_button)!!.performClick()
        val started = AppTestSupport.startedIntents(main).map { it.component?.className }
        assertEquals(listOf(jp.zennetor.app.ui.journaledit.JournalEditImageActivity::class.java.name), started)
    }

    @Test
    fun logOutFromTheDrawerForgetsTheSession() {
        signedInAsAoi()
        val main = launch().get()

        (findText(main.findViewById<View>(R.id.navigation_drawer)!!, "Log out")!!.parent as View).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.idleUntil(200) { false }

        // The empty default comes back, so the stored token was removed or blanked.
        assertEquals("", preferences.getString("token", ""))
        val drawer = openDrawer(main)
        assertTrue(drawer.toString(), "Log in" in drawer && "Sign up" in drawer)
        assertFalse("Aoi" in drawer)
    }

    @Test
    fun theReviewPromptComesOnTheThirdLaunchDayOnce() {
        // Two past days are seeded, so this launch falls on the third day.
        preferences.edit().putStringSet("launch_dates", setOf("2020-01-01", "2020-01-02")).commit()

        val main = launch() // today's launch is recorded as main resumes, after the feeds host
        assertEquals(null, ShadowDialog.getLatestDialog())
        // The second resume on the same day sees three days and shows the prompt.
        main.pause().resume() // back on main the same day
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // Clears the dialog record, so a later null means that no new dialog appeared.
        ShadowDialog.reset()
        main.pause().resume()
        // A new launch on the same day shows no prompt either, since it was already shown once.
        launch()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aDeepLinkToAJournalOpensItsDetailOverMain() {
        val aoi = signedInAsAoi()
        val journal = api.addJournal(aoi, "Morning 10k along the river", "2026-12-14", 1, listOf("morningrun"))

        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/journal?type=12&id=$journal"))).setup().get()

        // DeepLinkActivity finishes during setup after starting its intents.
        assertTrue(link.isFinishing)
        val stack = AppTestSupport.startedIntents(link)
        // Compared as a set, so the order of the two intents is not checked.
        assertEquals(setOf(MainActivity::class.java.name, JournalDetailActivity::class.java.name), stack.map { it.component?.className }.toSet())
        // The detail is started from its own intent to check that it loads the journal.
        val detail = Robolectric.buildActivity(JournalDetailActivity::class.java,
                stack.single { it.component?.className == JournalDetailActivity::class.java.name }).setup().get()
        // Polled until the loaded journal's title appears.
        assertTrue(AppTestSupport.idleUntil { "Morning 10k along the river" in AppTestSupport.visibleTexts(detail.window.decorView) })
    }
}
