package jp.zennetor.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.preference.PreferenceManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn
import java.time.Duration

/**
 * Shared set-up of the tests that run the app from its start: the API stand-in on this machine
 * (zennetor.api.url points the app at it), a stored session, waiting for the app's background work,
 * and reading what a screen shows.
 */
object AppTestSupport {

    /** Starts the API stand-in and points the app's API hosts at it; call before the app's first request. */
    fun startApi(): ApiStandIn {
        val api = ApiStandIn.start(0)
        System.setProperty("zennetor.api.url", api.baseUrl)
        return api
    }

    /**
     * Signs in on the stand-in as an earlier run of the app did, and leaves the session in the app's
     * preferences under the keys AuthRepository reads. Returns the access token stored.
     */
    fun storeSession(context: Context, api: ApiStandIn, email: String, password: String): String {
        val json = signIn(api, email, password)
        val user = json.getJSONObject("user")
        val token = json.getString("access_token")
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("uuid", "test-device")
                .putInt("uid", user.getInt("id"))
                .putString("name", user.getString("name"))
                .putString("token", token)
                .putInt("expires", json.getInt("expires_in"))
                .putString("group_ids", "")
                .putString("provider", "")
                .commit()
        return token
    }

    /** Signs in on the stand-in, as another device would: the answer holds the user and its access token. */
    fun signIn(api: ApiStandIn, email: String, password: String): JSONObject {
        val body = FormBody.Builder().add("email", email).add("password", password).build()
        val request = Request.Builder().url(api.baseUrl + "/v1/auth/app/email_user/token").post(body).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body()!!.string()) }
    }

    /** Runs the main looper until the condition holds (background calls answer on other threads). */
    fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /**
     * Taps a view as a finger would: its scrolling parents bring it into view, then a touch goes down and up at its
     * centre through its window, so that whatever is drawn there gets it.
     */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val seen = Rect()
        check(view.getGlobalVisibleRect(seen) && seen.contains(x.toInt(), y.toInt())) { "$view is out of reach" }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The activities started since the last call, oldest first. */
    fun startedIntents(activity: Activity): List<Intent> {
        val app = shadowOf(activity.application)
        return generateSequence { app.nextStartedActivity }.toList()
    }

    /** The texts the user can see in a view tree, in layout order. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
