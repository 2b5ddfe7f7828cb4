package jp.zennetor.app.factory

import android.content.SharedPreferences
import androidx.core.content.edit
import jp.zennetor.app.domain.core.model.App
import jp.zennetor.app.repository.AppRepository

/**
 * Keeps App in SharedPreferences: the launch days, the review-request flag and the onboarding
 * flag. The version codes are read only (nothing in the app writes them), so with none stored no
 * update is required.
 */
class PreferenceAppInfoStore(
    private val sharedPreferences: SharedPreferences
) : AppRepository {

    override fun loadApp(): App {
        return App(
            currentVersionCode = sharedPreferences.getInt(KEY_CURRENT_VERSION_CODE, 0),
            supportVersionCode = sharedPreferences.getLong(KEY_SUPPORT_VERSION_CODE, 0L),
            // A copy: the set SharedPreferences returns must not be changed.
            launchDateSet = sharedPreferences.getStringSet(KEY_LAUNCH_DATES, null)?.toMutableSet() ?: mutableSetOf(),
            showRequestReviewFlag = sharedPreferences.getBoolean(KEY_SHOW_REQUEST_REVIEW, false),
            showOnboarding = sharedPreferences.getBoolean(KEY_SHOW_ONBOARDING, false)
        )
    }

    override fun saveApp(app: App) {
        sharedPreferences.edit {
            putStringSet(KEY_LAUNCH_DATES, HashSet(app.launchDateSet))
            putBoolean(KEY_SHOW_REQUEST_REVIEW, app.isShowRequestReviewFlag())
            putBoolean(KEY_SHOW_ONBOARDING, app.isShowOnboarding())
        }
    }

    private companion object {
        const val KEY_CURRENT_VERSION_CODE = "current_version_code"
        const val KEY_SUPPORT_VERSION_CODE = "support_version_code"
        const val KEY_LAUNCH_DATES = "launch_dates"
        const val KEY_SHOW_REQUEST_REVIEW = "show_request_review"
        const val KEY_SHOW_ONBOARDING = "show_onboarding"
    }
}
