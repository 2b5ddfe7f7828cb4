/*
 * Drives the onboarding, registration and login screens under Robolectric against an API server
 * that is started once for the whole class. It then checks both what the screens show and what the
 * server or the default shared preferences hold. Most helpers find views by walking the window's
 * view tree by type, because several of the views used have no id. assertSignedInAs reads back the
 * stored name and token. The server lives for the whole class, so each test registers its own
 * email; a repeated email is refused, as the conflict test shows.
 */
package jp.zennetor.app.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.preference.PreferenceManager
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.ui.areasetting.toString
import jp.zennetor.app.ui.login.LoginActivity
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.ui.onboarding.OnboardingActivity
import jp.zennetor.app.ui.register.RegisterActivity
import jp.zennetor.app.ui.register.RegisterSelectTypeActivity
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.Sex
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiStandIn

/**
 * Jobs 2-4: onboarding to an email sign-up, the sign-up form's rules, SNS sign-up from the register-type screen,
 * email and SNS login with the drawer showing the user, and log out, each against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLoginTest {

    /**
     * The server is started before the first test and stopped after the last, so users registered
     * by one test stay on it for the others.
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

    /**
     * The application whose default shared preferences hold the session that assertSignedInAs and
     * the log-out test read back.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startContentProviders() {
        // A phone creates the manifest's providers before the app; Robolectric only when asked.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "jp.zennetor.app.FacebookInitProvider")
    }

    @Test
    fun onboardingLeadsToAnEmailSignUpThatTheServerStores() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The email link must both start RegisterActivity and finish onboarding; the started
        // intent is then reused to build the form.
        onboarding.view<View>(R.id.email_register_link).performClick()
        val intent = shadowOf(onboarding).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)
        assertTrue(onboarding.isFinishing)

        // The form as a user fills it: choices picked from the lists their fields open, a birthday, the terms agreed.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        // The terms are left unagreed here and agreed further down by a tap, so the switch changes
        // through touch handling as it would for a user.
        fillEmailForm(register, "Aoi", "aoi@example.jp", "aoi-password-1", agree = false)
        pick(register, R.id.runner_type, "Runner type 2")
        pick(register, R.id.running_area, Prefecture.AOMORI.toString(register.resources))
        pick(register, R.id.sex, "Female")
        AppTestSupport.tap(register.view(R.id.birthday))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so month 4 is the fifth month, which is why the
            // server later stores the birthday with 05 as its month.
            updateDate(1995, 4, 20)
            AppTestSupport.tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        AppTestSupport.tap(switches(register).single { it.id == View.NO_ID })
        // The form's submit is the only action item view in the window; it is tapped as a rendered
        // view rather than clicked through the menu.
        AppTestSupport.tap(views(register.window.decorView).single { it is ActionMenuItemView })

        assertTrue(AppTestSupport.idleUntil { register.isFinishing })
        assertSignedInAs("Aoi")
        // Signing in through the API returns the stored user, whose runner type 2, prefecture
        // code, sex code and birthday must match the picks above.
        val user = AppTestSupport.signIn(api, "aoi@example.jp", "aoi-password-1").getJSONObject("user")
        assertEquals(listOf(2, Prefecture.AOMORI.code, Sex.FEMALE.code, "1995-05-20"),
            listOf(user.getInt("runner_type"), user.getInt("prefectures_id"), user.getInt("sex"), user.getString("birthday")))
    }

    @Test
    fun theFormRefusesABadEmailAShortPasswordAndUnagreedTermsWithTheirMessages() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // ren.example.jp has no at sign and short fails the length rule while the name is filled,
        // so only the email and password layouts get errors, and the unagreed terms give a toast.
        fillEmailForm(register, "Ren", "ren.example.jp", "short", agree = false)
        shadowOf(register).clickMenuItem(Menu.FIRST)
        // idleUntil is called with an already-true condition only for its idling, so queued
        // main-looper work runs before the checks.
        AppTestSupport.idleUntil { true }

        assertEquals(register.getString(R.string.register_error_email_format), layoutError(register, R.id.email_layout))
        assertEquals(register.getString(R.string.register_error_password_length), layoutError(register, R.id.password_layout))
        assertEquals(null, layoutError(register, R.id.user_name_layout))
        assertEquals(register.getString(R.string.register_error_terms), ShadowToast.getTextOfLatestToast())
        assertFalse(register.isFinishing)

        // An empty name and an empty email have their own messages.
        fillEmailForm(register, "", "", "long-enough-password", agree = true)
        // With the terms agreed and a long password, only the two empty fields are reported, each
        // with its empty message rather than the format one.
        shadowOf(register).clickMenuItem(Menu.FIRST)
        assertEquals(register.getString(R.string.register_error_user_name_empty), layoutError(register, R.id.user_name_layout))
        assertEquals(register.getString(R.string.register_error_email_empty), layoutError(register, R.id.email_layout))
        assertEquals(null, layoutError(register, R.id.password_layout))
        assertFalse(register.isFinishing)
    }

    @Test
    fun theFormsUpArrowLeavesIt() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The up arrow is found as the only ImageButton inside the toolbar.
        views(register.view(R.id.toolbar)).single { it is ImageButton }.performClick()
        assertTrue(register.isFinishing)
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefusedByTheServer() {
        // The email is put on the server first, so the form passes its local checks and reaches
        // the server's duplicate refusal.
        registerOnServer("Mio", "mio@example.jp", "mio-password-1")
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        fillEmailForm(register, "Mio2", "mio@example.jp", "mio-password-2", agree = true)
        shadowOf(register).clickMenuItem(Menu.FIRST)

        // The conflict message arrives after a server round trip, so the toast is polled for
        // rather than read at once.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == register.getString(R.string.register_error_conflict) })
        assertFalse(register.isFinishing)
    }

    @Test
    fun loginWithAWrongPasswordFailsAndWithTheRightOneSucceedsAndTheDrawerShowsTheUser() {
        registerOnServer("Sora", "sora@example.jp", "sora-password-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no session stored, the drawer offers the login entry.
        assertTrue(drawerShows(main, main.getString(R.string.resa_navigation_login)))

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = loginButton(login)
        AppTestSupport.idleUntil { true }
        // The button is disabled before anything is typed; typing an email and a password enables
        // it.
        assertFalse(button.isEnabled)

        typeLogin(login, "sora@example.jp", "wrong-password")
        assertTrue(AppTestSupport.idleUntil { button.isEnabled })
        AppTestSupport.tap(button)
        // A wrong password leaves the login screen open with the failure toast, and the same
        // button is reused for the second try.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.login_failed) })
        assertFalse(login.isFinishing)

        typeLogin(login, "sora@example.jp", "sora-password-1")
        AppTestSupport.tap(button)
        assertTrue(AppTestSupport.idleUntil { login.isFinishing })
        assertSignedInAs("Sora")
        // The main screen that was already open updates its drawer to the new user without being
        // rebuilt.
        assertTrue(AppTestSupport.idleUntil { drawerShows(main, "Sora") })
    }

    @Test
    fun logOutFromTheDrawerForgetsTheSession() {
        registerOnServer("Yui", "yui@example.jp", "yui-password-1")
        // The session is stored directly, without the login screen, so the main screen starts
        // signed in.
        AppTestSupport.storeSession(context, api, "yui@example.jp", "yui-password-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil { drawerShows(main, "Yui") })

        val drawer = main.supportFragmentManager.findFragmentById(R.id.navigation_drawer)!!.requireView()
        val logout = main.getString(R.string.resa_navigation_logout)
        (views(drawer).filterIsInstance<TextView>().single { it.text.toString() == logout }.parent as View).performClick()
        AppTestSupport.idleUntil { true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { !drawerShows(main, "Yui") })
        // An absent token and an empty one both read back as the default empty string, and either
        // passes.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(context).getString("token", ""))
        assertTrue(drawerShows(main, main.getString(R.string.resa_navigation_login)))
    }

    @Test
    fun snsSignUpWithTheTwitterAccountThenLoginWithIt() {
        val select = Robolectric.buildActivity(RegisterSelectTypeActivity::class.java).setup().get()
        // The provider button signs up without a form of its own; the select screen finishes after
        // it has started RegisterActivity.
        select.view<View>(R.id.register_by_twitter_button).performClick()
        assertTrue(AppTestSupport.idleUntil { select.isFinishing })
        val intent = shadowOf(select).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)

        // The form comes filled with the provider's user name; the email and the terms are the user's to give.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val name = register.view<ViewGroup>(R.id.user_name_layout).editText()
        // The name comes prefilled from the provider and starts with runner; the same view is read
        // again to check the later login.
        assertTrue(name.text.startsWith("runner"))
        register.view<ViewGroup>(R.id.email_layout).editText().setText("tw@example.jp")
        // Here the agreement is taken as the last switch in tree order, whereas fillEmailForm
        // finds it by its missing id.
        switches(register).last().isChecked = true
        shadowOf(register).clickMenuItem(Menu.FIRST)
        assertTrue(AppTestSupport.idleUntil { register.isFinishing })

        // commit clears the session synchronously, so the login below starts signed out and
        // assertSignedInAs sees only what that login stored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.view<View>(R.id.zennetor_twitter_login_button).performClick()
        assertTrue(AppTestSupport.idleUntil { login.isFinishing })
        assertSignedInAs(name.text.toString())
    }

    private fun fillEmailForm(activity: Activity, name: String, email: String, password: String, agree: Boolean) {
        activity.view<EditText>(R.id.user_name_input).setText(name)
        activity.view<EditText>(R.id.email_input).setText(email)
        activity.view<EditText>(R.id.password_input).setText(password)
        // The agreement switch is the one without an id (the other is the mail opt-in).
        switches(activity).single { it.id == View.NO_ID }.isChecked = agree
    }

    /** Taps a choice field and, in the list it opens, the row showing the label. */
    private fun pick(activity: Activity, field: Int, label: String) {
        // Tapping the field opens a ListPopupWindow, and the latest such popup is the list this
        // field opened.
        AppTestSupport.tap(activity.view(field))
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        AppTestSupport.tap(views(list).filterIsInstance<TextView>().single { it.text.toString() == label })
        // After the pick, the field must show the chosen label.
        assertEquals(label, activity.view<TextView>(field).text.toString())
    }

    private fun typeLogin(activity: Activity, email: String, password: String) {
        activity.view<ViewGroup>(R.id.email_layout).editText().setText(email)
        activity.view<ViewGroup>(R.id.password_layout).editText().setText(password)
    }

    /**
     * The login button is the only Button without an id in the window; if there were a second one,
     * single would throw.
     */
    private fun loginButton(activity: AppCompatActivity): Button =
        views(activity.window.decorView).filterIsInstance<Button>().single { it.id == View.NO_ID }

    /**
     * findViewById with !! fails at once with a NullPointerException when the id is not in the
     * activity's layout.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Returns null when the layout shows no error.
     */
    private fun layoutError(activity: Activity, id: Int): String? =
        activity.view<TextInputLayout>(id).error?.toString()

    private fun switches(activity: Activity): List<SwitchMaterial> =
        views(activity.window.decorView).filterIsInstance<SwitchMaterial>()

    /**
     * The first EditText under a TextInputLayout is its input field.
     */
    private fun ViewGroup.editText(): EditText = views(this).filterIsInstance<EditText>().first()

    /**
     * Walks depth-first, parent before children, root included: a group with two plain children
     * gives the group, then child 0, then child 1.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun registerOnServer(name: String, email: String, password: String) {
        // The values go into the JSON unescaped, so they must hold no quotes or backslashes; the
        // mail opt-in is always sent as false.
        val json = """{"name":"$name","email":"$email","password":"$password","subscription_magazine":false}"""
        val request = Request.Builder().url(api.baseUrl + "/v1/auth/app/email_user")
            .post(RequestBody.create(MediaType.parse("application/json"), json)).build()
        // use closes the response, and any status other than 200 fails the test.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code()) }
    }

    /** Whether a text of the drawer is shown (its row visible, the drawer itself may be closed). */
    private fun drawerShows(main: MainActivity, text: String): Boolean {
        val drawer = main.supportFragmentManager.findFragmentById(R.id.navigation_drawer)!!.requireView()
        // The walk goes from the matching text up through its parents and stops after the drawer
        // root, so every view on that path, the root included, must be VISIBLE; a parent that is
        // not a View also ends the walk.
        return views(drawer).filterIsInstance<TextView>().any { view ->
            view.text.toString() == text && generateSequence<View>(view) { if (it === drawer) null else it.parent as? View }
                .all { it.visibility == View.VISIBLE }
        }
    }

    private fun assertSignedInAs(name: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        assertEquals(name, preferences.getString("name", ""))
        // A login or sign-up counts as done when the stored name matches and the token is not
        // empty.
        assertNotEquals("", preferences.getString("token", ""))
    }
}
