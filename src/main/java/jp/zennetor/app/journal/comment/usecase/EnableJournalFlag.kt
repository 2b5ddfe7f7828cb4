/*
 * Marks the journal guide as seen in the repository, with no return value.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.repository.JournalRepository

class EnableJournalFlag(
    private val journalRepository: JournalRepository
) {
    fun execute() {
        journalRepository.setGuideSeen(true)
    }
}
