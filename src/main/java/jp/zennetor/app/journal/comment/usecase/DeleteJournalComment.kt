/*
 * Deletes one comment from a journal through the repository, deferring the work to subscription.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.JournalRepository

class DeleteJournalComment(
    private val journalRepository: JournalRepository
) {
    fun execute(journalId: Int, id: Int): Completable {
        return journalRepository.deleteJournalComment(journalId, id)
    }
}
