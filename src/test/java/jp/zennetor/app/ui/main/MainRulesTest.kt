/*
 * Builds MainViewModel directly on a PreferenceAppInfoStore over the default shared preferences.
 * Each test writes the stored keys the rules read, then checks the onboarding and main events the
 * view model posts on resume and on an update check.
 */
package jp.zennetor.app.ui.main

import android.content.Context
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import jp.zennetor.app.factory.PreferenceAppInfoStore
import jp.zennetor.app.timeline.factory.CreateAppUseCase
import jp.zennetor.app.timeline.factory.GetAppUseCase
import jp.zennetor.app.timeline.factory.GetValidAppUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's rules on the stored app state: onboarding on a first launch, the forced update. */
@RunWith(RobolectricTestRunner::class)
class MainRulesTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val store = PreferenceAppInfoStore(preferences)

    private fun viewModel() = MainViewModel(context, GetAppUseCase(store), GetValidAppUseCase(store))

    @Test
    fun onboardingIsAskedOnAFirstLaunchUntilItHasBeenShown() {
        val first = viewModel()
        first.onResume()
        // Unit in onboardingEvents means the onboarding event was posted; null, below, means it
        // was not.
        assertEquals(Unit, first.onboardingEvents.value)

        CreateAppUseCase(store).createApp() // what onboarding does when it opens
        val again = viewModel()
        again.onResume()
        assertNull(again.onboardingEvents.value)
    }

    @Test
    fun aSecondLaunchDayAsksForNoOnboarding() {
        // One earlier launch day is stored. On resume the current day is added, making two, and no
        // onboarding is asked for.
        preferences.edit().putStringSet("launch_dates", setOf("2020-01-01")).commit()

        val main = viewModel()
        main.onResume()

        assertNull(main.onboardingEvents.value)
        assertEquals(2, store.loadApp().launchDateSet.size)
    }

    @Test
    fun aVersionBelowTheSupportedOneMustUpdateFromTheStore() {
        val upToDate = viewModel()
        upToDate.checkForUpdates()
        // With no version codes stored, no update event is posted.
        assertNull(upToDate.mainEvents.value)

        // The current code, 120, is below the supported 121, so the event must carry the Play
        // Store details page for this package.
        preferences.edit().putInt("current_version_code", 120).putLong("support_version_code", 121L).commit()
        val old = viewModel()
        old.checkForUpdates()
        assertEquals(MainViewModel.MainEvent.UpdateAvailable("https://play.google.com/store/apps/details?id=" + context.packageName),
                old.mainEvents.value)
    }
}
