/*
 * Sends Timber logs other than verbose, debug and info to Firebase Crashlytics as non-fatal
 * exceptions. Before recording, it stores the priority, the message and, when present, the tag as
 * custom keys so the report carries them.
 */
package jp.zennetor.app.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    companion object {
        private const val KEY_PRIORITY = "priority"
        private const val KEY_TAG = "tag"
        private const val KEY_MESSAGE = "message"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCustomKey(KEY_PRIORITY, priority)
        firebaseCrashlytics.setCustomKey(KEY_MESSAGE, message)
        // A null tag leaves any tag key set by an earlier call in place.
        tag?.let {
            firebaseCrashlytics.setCustomKey(KEY_TAG, it)
        }
        t?.let {
            firebaseCrashlytics.recordException(it)
        } ?: run {
            firebaseCrashlytics.recordException(RuntimeException(message))
        }
    }
}
