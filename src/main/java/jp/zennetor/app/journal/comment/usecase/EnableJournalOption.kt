/*
 * Marks the image dialog as seen in the repository, with no return value.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.repository.JournalRepository

class EnableJournalOption(
    private val journalRepository: JournalRepository
) {
    fun execute() {
        journalRepository.setImageDialogSeen(true)
    }
}
