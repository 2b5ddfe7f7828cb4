/*
 * Reports true until the repository records that the image dialog has been seen, then false.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.repository.JournalRepository

class JournalAvailabilityChecker(private val journalRepository: JournalRepository) {

    fun isAvailable(): Boolean {
        return !journalRepository.hasSeenImageDialog()
    }

}
