/*
 * Reports whether the repository records the journal guide as already seen.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.repository.JournalRepository

class CheckJournalState(
    private val journalRepository: JournalRepository
) {
    fun execute(): Boolean {
        return journalRepository.hasSeenGuide()
    }
}
