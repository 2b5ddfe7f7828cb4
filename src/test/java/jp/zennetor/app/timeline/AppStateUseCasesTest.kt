/*
 * Exercises the app-state use cases against stores made over one SharedPreferences file. Each call
 * creates a new store and use case, so every asserted value must have been written to the
 * preferences rather than held in memory. Tests write the launch_dates string set directly to set
 * up a given number of past launch days.
 */
package jp.zennetor.app.timeline

import android.app.Application
import android.content.Context
import jp.zennetor.app.domain.usecase.app.CreateAppUseCaseFactory
import jp.zennetor.app.domain.usecase.app.GetAppUseCaseFactory
import jp.zennetor.app.domain.usecase.app.GetValidAppUseCaseFactory
import jp.zennetor.app.domain.usecase.app.ResetAppUseCaseFactory
import jp.zennetor.app.factory.PrefsStoreFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app state the start-up reads (launch days, onboarding, review request), kept by
 * PreferenceAppInfoStore across use cases and store instances.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AppStateUseCasesTest {
    /**
     * All stores in a test share this file, which is how one use case sees what another has
     * written.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_state_test", Context.MODE_PRIVATE)

    private fun store() = PrefsStoreFactory.newInstance(prefs)

    @Test
    fun aLaunchDayIsRecordedOnceAndKept() {
        val first = GetValidAppUseCaseFactory.newInstance(store()).getValidApp()
        // A second call on the same day adds no entry: the result holds one date, and the reloaded
        // set still equals it.
        GetValidAppUseCaseFactory.newInstance(store()).getValidApp()

        assertEquals(1, first.launchDateSet.size)
        val reloaded = GetAppUseCaseFactory.newInstance(store()).getApp()
        assertEquals(first.launchDateSet, reloaded.launchDateSet)
        // A single recorded day still counts as a first launch.
        assertTrue(reloaded.isFirstLaunch())
        assertFalse(reloaded.isUpdateRequired())
    }

    @Test
    fun onboardingResetIsSavedAndEndsTheFirstLaunch() {
        CreateAppUseCaseFactory.newInstance(store()).createApp()

        // Read through a new store, so these flags come from what createApp saved.
        val app = GetAppUseCaseFactory.newInstance(store()).getApp()
        assertTrue(app.isShowOnboarding())
        assertFalse(app.isFirstLaunch())
    }

    @Test
    fun reviewRequestAskedOnTheThirdLaunchDayThenNoMoreDaysRecorded() {
        // Two earlier days are seeded; getValidApp adds today as the third, and that is the day a
        // review is asked for.
        prefs.edit().putStringSet("launch_dates", setOf("2026-12-01", "2026-12-02")).commit()
        val thirdDay = GetValidAppUseCaseFactory.newInstance(store()).getValidApp()
        assertTrue(thirdDay.shouldRequestReview())

        // resetApp after the prompt sets the review-shown flag, so the next load no longer asks.
        ResetAppUseCaseFactory.newInstance(store()).resetApp()
        val afterReview = GetValidAppUseCaseFactory.newInstance(store()).getValidApp()
        assertTrue(afterReview.isShowRequestReviewFlag())
        assertFalse(afterReview.shouldRequestReview())
        // The count stays at 3, because the second getValidApp on the same day adds no date.
        assertEquals(3, afterReview.launchDateSet.size)
    }
}
