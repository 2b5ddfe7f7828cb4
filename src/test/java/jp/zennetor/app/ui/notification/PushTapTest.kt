/*
 * Checks both ways a tap on a journal push reaches that journal, plus the open-URL deep link. A
 * push shown by PushNotificationService is read back from the shadow NotificationManager. A push
 * delivered to SplashActivity as intent extras is followed to the one intent it starts. Both
 * intents then go through assertOpensJournal, which resolves the intent, runs DeepLinkActivity
 * with it and checks the activities it starts.
 */
package jp.zennetor.app.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.PushNotificationService
import jp.zennetor.app.ui.deeplink.DeepLinkActivity
import jp.zennetor.app.ui.journaldetail.JournalDetailActivity
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.ui.splash.SplashActivity
import jp.zennetor.app.util.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a journal's push notification, shown by the app or by the system, opens that journal over the main screen. */
@RunWith(RobolectricTestRunner::class)
class PushTapTest {

    @Test
    fun aJournalPushTapOpensTheJournalThroughTheDeepLink() {
        // The title and body keys follow the messaging library's notification fields; type and id
        // are plain string data.
        val push = Bundle().apply {
            putString("gcm.n.title", "Zennetor")
            putString("gcm.n.body", "Ren gave your journal a nice run")
            putString("type", "12")
            putString("id", "5")
        }
        // The message handler is called directly on a service that has been created.
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails unless exactly one notification was posted; the saved intent of its content
        // PendingIntent is what a tap would send.
        assertOpensJournal(shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent, "5")
    }

    @Test
    fun theLauncherStartedByABackgroundJournalPushOpensTheJournalThroughTheDeepLink() {
        val app = RuntimeEnvironment.getApplication()
        // The push data reaches the launcher as intent extras, all of them strings.
        val push = Intent(app, SplashActivity::class.java).putExtra("type", "12").putExtra("id", "7").putExtra("title", "Zennetor")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        // Splash must finish by itself once it has passed the tap on.
        assertTrue(AppTestSupport.idleUntil { splash.isFinishing })
        // Splash must start exactly one activity, and that intent must lead to the journal.
        assertOpensJournal(AppTestSupport.startedIntents(splash).single(), "7")
    }

    @Test
    fun anOpenUrlPushTapHandsMainTheWholeLinkWithItsQuery() {
        val message = NotificationHelper.parseBundle(Bundle().apply {
            putString("type", "10")
            putString("url", "https://example.com/run?week=2&lang=ja#top")
        })
        // The helper's link arrives as ACTION_VIEW data, the way the system delivers a link.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, NotificationHelper.buildDeepLink(message))).setup().get()
        val main = AppTestSupport.startedIntents(link).single { it.component?.className == MainActivity::class.java.name }
        // The url must arrive unchanged, with its second query parameter and its fragment still in
        // place.
        assertEquals("https://example.com/run?week=2&lang=ja#top", main.getStringExtra("url"))
    }

    /** The system hands the tap's intent to the deep link entry, which starts main and the journal's detail. */
    private fun assertOpensJournal(tap: Intent, id: String) {
        // Resolving the intent through the package manager checks that the manifest routes it to
        // DeepLinkActivity.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(tap, 0)
        assertEquals(DeepLinkActivity::class.java.name, resolved?.activityInfo?.name)
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, tap).setup().get()

        // The deep link entry finishes itself.
        assertTrue(link.isFinishing)
        val stack = AppTestSupport.startedIntents(link)
        // Comparing sets checks which activities start, not how often or in what order.
        assertEquals(setOf(MainActivity::class.java.name, JournalDetailActivity::class.java.name),
            stack.map { it.component?.className }.toSet())
        val detail = stack.single { it.component?.className == JournalDetailActivity::class.java.name }
        // The detail activity is told it was opened from a deep link and receives the id from the
        // push.
        assertTrue(detail.getBooleanExtra("is_deep_link_flag", false))
        assertEquals(id, detail.getStringExtra("id"))
    }
}
