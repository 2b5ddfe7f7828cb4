/*
 * Drives the main screen's start-up checks. onResume runs through the lifecycle observer and posts
 * an onboarding event on a first launch, and checkForUpdates posts UpdateAvailable with the store
 * link when the app reports an update is required. showUpdate opens the store for a result with
 * REQUEST_CODE_UPDATE, and handleActivityResult routes that code back into checkForUpdates, so the
 * dialog comes back as long as the update is still required.
 */
package jp.zennetor.app.ui.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import jp.zennetor.app.R
import jp.zennetor.app.timeline.factory.GetAppUseCase
import jp.zennetor.app.timeline.factory.GetValidAppUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import timber.log.Timber

/**
 * The main screen's app state: each resume records the launch day (the days drive the review
 * prompt) and sends a first launch to onboarding; a version below the supported one must update.
 */
class MainViewModel(
        private val context: Context,
        private val getAppUseCase: GetAppUseCase,
        private val getValidAppUseCase: GetValidAppUseCase
) : BaseViewModel(), LifecycleObserver {

    /**
     * Events for the activity: UpdateAvailable carries the URL that showUpdate needs, and
     * UpdateFailed means no app could open it.
     */
    sealed class MainEvent {
        data class UpdateAvailable(val url: String) : MainEvent()
        object UpdateFailed : MainEvent()
    }

    private val _mainEvents = MutableLiveData<MainEvent>()
    val mainEvents: LiveData<MainEvent> = _mainEvents

    private val _onboardingEvents = MutableLiveData<Unit>()
    val onboardingEvents: LiveData<Unit> = _onboardingEvents

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Runs on ON_RESUME only while this object is added as an observer of a lifecycle.
        val app = getValidAppUseCase.getValidApp()
        if (app.isFirstLaunch()) {
            _onboardingEvents.value = Unit
        }
    }

    fun checkForUpdates() {
        if (getAppUseCase.getApp().isUpdateRequired()) {
            // The package name is appended to the store prefix, so the link opens this app's own
            // page.
            _mainEvents.value = MainEvent.UpdateAvailable(STORE_URL + context.packageName)
        }
    }

    /**
     * The update can't be declined: the dialog has no other button, and coming back from the store
     * checks again.
     */
    fun showUpdate(url: String, activity: Activity) {
        AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.update_required_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_button) { _, _ ->
                    try {
                        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), REQUEST_CODE_UPDATE)
                    } catch (e: ActivityNotFoundException) {
                        Timber.w(e, "no activity for $url")
                        _mainEvents.value = MainEvent.UpdateFailed
                    }
                }
                .show()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // resultCode is ignored: whatever happened in the store, the requirement is checked again.
        if (requestCode == REQUEST_CODE_UPDATE) {
            checkForUpdates()
        }
    }

    companion object {
        const val REQUEST_CODE_UPDATE = 1001
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
