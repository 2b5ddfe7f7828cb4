/*
 * Checks that three one-time flags of the journal editor's image step outlive the view model that
 * changed them. Each test changes a flag through one instance from appViewModel, then reads it
 * back through a newly built one, so a flag kept only in memory would fail the last assertion.
 */
package jp.zennetor.app.ui.journaledit

import android.view.View
import jp.zennetor.app.App
import jp.zennetor.app.di.appViewModel
import jp.zennetor.app.ui.journaledit.core.StampPresenter
import jp.zennetor.app.ui.journaledit.text.JournalEditViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The image step's stored flags, through its view models as the app's graph builds them: the
 * new-stamp mark, the menu's guide bubble and the saved-image notice.
 */
@RunWith(RobolectricTestRunner::class)
class ImageStepRulesTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun theNewStampMarkShowsUntilTheStampsAreSeen() {
        val categories = createStampItems(app)
        val first = appViewModel(app, StampPresenter::class.java)
        // hasNewStamps only means something after checkNewStamps has run; on a fresh application
        // it reports true.
        first.checkNewStamps(categories)
        assertEquals(true, first.hasNewStamps.value)

        first.onStampsSeen(categories)
        assertEquals(false, first.hasNewStamps.value)
        // A second presenter that checks the same categories still reports false.
        val later = appViewModel(app, StampPresenter::class.java)
        later.checkNewStamps(categories)
        assertEquals(false, later.hasNewStamps.value)
    }

    @Test
    fun theGuideShowsOnceUntilClosed() {
        val first = appViewModel(app, JournalEditViewModel::class.java)
        assertEquals(View.VISIBLE, first.visibility.value)
        first.closeGuide()
        assertEquals(View.GONE, first.visibility.value)
        // The newly built view model starts with the guide already gone.
        assertEquals(View.GONE, appViewModel(app, JournalEditViewModel::class.java).visibility.value)
    }

    @Test
    fun theSavedImageNoticeShowsOnce() {
        val first = appViewModel(app, JournalEditPresenter::class.java)
        assertEquals(true, first.shouldShowSavedImageDialog())
        first.onSavedImageDialogShown()
        assertEquals(false, appViewModel(app, JournalEditPresenter::class.java).shouldShowSavedImageDialog())
    }
}
