package jp.zennetor.app.ui.journaledit

import jp.zennetor.app.journal.comment.usecase.EnableJournalOption
import jp.zennetor.app.journal.comment.usecase.JournalAvailabilityChecker
import jp.zennetor.app.ui.base.BaseViewModel

/**
 * The image step's notice that the edited image is saved to the phone: shown until the user has
 * seen it once.
 */
class JournalEditPresenter(
    private val journalAvailabilityChecker: JournalAvailabilityChecker,
    private val enableJournalOption: EnableJournalOption
) : BaseViewModel() {

    fun shouldShowSavedImageDialog(): Boolean = journalAvailabilityChecker.isAvailable()

    fun onSavedImageDialogShown() {
        enableJournalOption.execute()
    }
}
