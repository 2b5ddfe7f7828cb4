/*
 * Shows the login-request dialog from a fragment hosted in a bare AppCompatActivity, then checks
 * where each of its three buttons leads. The positive button starts LoginActivity, the negative
 * button starts RegisterSelectTypeActivity, and the neutral button starts nothing. Each button
 * gets its own activity and dialog from askFromAFragment, so the started-activity queue that is
 * read holds only that button's result.
 */
package jp.zennetor.app.ui

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import jp.zennetor.app.R
import jp.zennetor.app.ui.login.LoginActivity
import jp.zennetor.app.ui.register.RegisterSelectTypeActivity
import jp.zennetor.app.util.showLoginRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An action that needs a user asks to log in or sign up, and each button opens its screen. */
@RunWith(RobolectricTestRunner::class)
class LoginRequestDialogTest {

    private fun askFromAFragment(): Pair<AppCompatActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The androidx AlertDialog needs an AppCompat theme to inflate, so the app theme is
        // applied before the dialog is created.
        activity.setTheme(R.style.AppTheme)
        val fragment = Fragment()
        // commitNow attaches the headless fragment before it returns, so the fragment already has
        // its activity when the dialog is asked for.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        fragment.showLoginRequestDialog()
        // Idling the main looper lets the dialog's show run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun loginOpensTheLoginScreenAndSignUpTheRegisterTypeScreen() {
        val (activity, dialog) = askFromAFragment()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A fresh activity is built here, so its queue of started activities shows only what the
        // negative button started.
        val (other, second) = askFromAFragment()
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RegisterSelectTypeActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterOpensNothing() {
        val (activity, dialog) = askFromAFragment()
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
