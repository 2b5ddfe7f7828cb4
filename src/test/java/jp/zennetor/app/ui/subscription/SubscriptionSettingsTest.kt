/*
 * Tests the push and mail subscription settings against an ApiStandIn server holding one account,
 * added once for the class. The model tests build view models through viewModel and load them,
 * waiting with idleUntil. Each then changes one switch through a detached Switch carrying that
 * setting's id, saves, and reads the setting back through a second model. The screen tests run the
 * settings activities and leave through the toolbar's up arrow. Because the account is shared, the
 * model tests read the current value before flipping it. The screen tests rely on the new-follower
 * push setting staying on, and no test saves it off.
 */
package jp.zennetor.app.ui.subscription

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.ui.magazine.MagazineFragment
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
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * Each settings screen's model loads the switches, saves a changed one, and shows it again; the screens' up
 * arrows leave them, asking first when a switch is changed and not saved.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionSettingsTest {

    /**
     * The account is added once, and every test except the signed-out one signs in as it.
     */
    companion object {
        private lateinit var api: ApiStandIn

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = AppTestSupport.startApi()
            api.addUser("Aoi", "aoi@example.jp", "aoi-password", 13)
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api.stop()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Models come from the app's factory through a throwaway injected MagazineFragment, and no
     * owner holds them.
     */
    private fun <T : ViewModel> viewModel(cls: Class<T>): T {
        val fragment = MagazineFragment()
        app.androidInjector().inject(fragment)
        return fragment.viewModelFactory.create(cls)
    }

    /**
     * Treats the toolbar's only ImageButton child as its navigation button; single throws if there
     * are none or several.
     */
    private fun upArrow(screen: Activity): View {
        val toolbar = screen.requireViewById<Toolbar>(R.id.toolbar)
        return (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }
    }

    /**
     * The listener methods tell settings apart by the switch's id, so a detached Switch with the
     * right id and checked state is enough.
     */
    private fun switch(id: Int, checked: Boolean) = Switch(app).apply { this.id = id; isChecked = checked }

    @Test
    fun aChangedPushSwitchIsSavedAndShownAgain() {
        AppTestSupport.storeSession(app, api, "aoi@example.jp", "aoi-password")
        val first = viewModel(PushNotificationSettingViewModel::class.java)
        first.loadPreference()
        assertTrue(AppTestSupport.idleUntil { first.notificationSetting.value != null })
        // updateFromPreference copies the loaded setting into the per-switch values that the
        // checks read.
        first.updateFromPreference(first.notificationSetting.value!!)
        // The test starts from whatever value is stored and flips it, rather than assuming a
        // value.
        val before = first.postedJournalLike.value!!
        assertFalse(first.hasUnsavedChanges())

        // Flipping one switch makes the model report unsaved changes until a save succeeds.
        first.onSwitchChanged(switch(R.id.subscription_notification_setting_posted_journal_like, !before), !before)
        assertTrue(first.hasUnsavedChanges())
        first.savePreference()
        assertTrue(AppTestSupport.idleUntil { first.succeededMessage.value != null })
        assertEquals(app.getString(R.string.subscription_setting_update_success), first.succeededMessage.value)
        // A successful save clears the unsaved state.
        assertFalse(first.hasUnsavedChanges())

        val again = viewModel(PushNotificationSettingViewModel::class.java)
        again.loadPreference()
        assertTrue(AppTestSupport.idleUntil { again.notificationSetting.value != null })
        again.updateFromPreference(again.notificationSetting.value!!)
        // A second model loading afresh sees the flipped switch, and the other switch as it was.
        assertEquals(!before, again.postedJournalLike.value)
        assertEquals(first.newFollower.value, again.newFollower.value)
    }

    @Test
    fun aChangedMailSwitchIsSavedAndShownAgainKeepingTheOthers() {
        AppTestSupport.storeSession(app, api, "aoi@example.jp", "aoi-password")
        val first = viewModel(SubscriptionMailSettingViewModel::class.java)
        first.fetchMailSetting()
        assertTrue(AppTestSupport.idleUntil { first.mailSetting.value != null })
        val loaded = first.mailSetting.value!!
        first.applyMailSetting(loaded)
        // onMailSettingChecked takes the switch, for its id, and the new checked state.
        first.onMailSettingChecked(switch(R.id.subscription_mail_setting_magazine, !loaded.magazine), !loaded.magazine)
        assertTrue(first.hasChanges())
        first.saveMailSetting()
        assertTrue(AppTestSupport.idleUntil { first.succeededMessage.value != null })

        val again = viewModel(SubscriptionMailSettingViewModel::class.java)
        again.fetchMailSetting()
        assertTrue(AppTestSupport.idleUntil { again.mailSetting.value != null })
        // The whole loaded setting must come back equal except for the magazine switch, so saving
        // one switch keeps the others.
        assertEquals(loaded.copy(magazine = !loaded.magazine), again.mailSetting.value)
    }

    @Test
    fun leavingPushSettingsWithAnUnsavedSwitchAsksFirstAndKeepsTheStoredSetting() {
        AppTestSupport.storeSession(app, api, "aoi@example.jp", "aoi-password")
        val screen = Robolectric.buildActivity(SubscriptionNotificationSettingActivity::class.java).setup().get()
        val follower = screen.requireViewById<Switch>(R.id.subscription_notification_setting_new_follower)
        // Waits until the screen shows the stored setting, in which new-follower is on.
        assertTrue(AppTestSupport.idleUntil { follower.isChecked })
        // The click turns new-follower off without saving it.
        follower.performClick()
        upArrow(screen).performClick()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.subscription_setting_leave_confirm), question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The screen stays open until the question is answered.
        assertFalse(screen.isFinishing)
        // The positive button leaves the screen without saving.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { screen.isFinishing })

        val stored = viewModel(PushNotificationSettingViewModel::class.java).apply { loadPreference() }
        assertTrue(AppTestSupport.idleUntil { stored.notificationSetting.value != null })
        // The stored new-follower setting is still on.
        assertTrue(stored.notificationSetting.value!!.newFollower)
    }

    @Test
    fun anUnsavedPushSwitchOutlivesTheScreensRecreation() {
        AppTestSupport.storeSession(app, api, "aoi@example.jp", "aoi-password")
        val controller = Robolectric.buildActivity(SubscriptionNotificationSettingActivity::class.java).setup()
        val follower = controller.get().requireViewById<Switch>(R.id.subscription_notification_setting_new_follower)
        assertTrue(AppTestSupport.idleUntil { follower.isChecked })
        follower.performClick()
        // recreate destroys the activity and builds a new one, so the switch must be looked up
        // again.
        controller.recreate()
        val again = controller.get().requireViewById<Switch>(R.id.subscription_notification_setting_new_follower)
        // For the whole limit the new switch never shows as checked: the unsaved off state carried
        // over, instead of the stored on state being reloaded.
        assertFalse(AppTestSupport.idleUntil(1_000) { again.isChecked })
    }

    @Test
    fun mailSettingsLeaveByTheArrowWhenNothingChanged() {
        AppTestSupport.storeSession(app, api, "aoi@example.jp", "aoi-password")
        val screen = Robolectric.buildActivity(SubscriptionMailSettingActivity::class.java).setup().get()
        // Waiting for the loaded state first means the arrow is tapped with nothing changed.
        assertTrue(AppTestSupport.idleUntil { screen.requireViewById<Switch>(R.id.subscription_mail_setting_new_follower).isChecked })
        upArrow(screen).performClick()
        // The screen finishes at once, with no question dialog.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signedOutTheSettingsDoNotLoadAndSayWhy() {
        // Clears the app's default shared preferences, which leaves the models signed out. Every
        // other test calls storeSession first, so the order of the tests does not matter.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().clear().commit()
        val settings = viewModel(SubscriptionMailSettingViewModel::class.java)
        settings.fetchMailSetting()
        assertTrue(AppTestSupport.idleUntil { settings.errorMessage.value != null })
        // A failed load reports the generic refresh failure message.
        assertEquals(app.getString(R.string.refresh_data_failed_message), settings.errorMessage.value)

        // Nothing loaded: nothing to save from.
        val other = viewModel(SubscriptionMailSettingViewModel::class.java)
        // Saving with nothing loaded fails at once, with no idling, and reports the update error.
        other.saveMailSetting()
        assertEquals(app.getString(R.string.subscription_setting_update_error), other.errorMessage.value)
    }
}
