/*
 * Deletes a reply to a journal comment for a logged-in user, passing the three ids from the input
 * straight to the repository.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class DeleteJournalCommentReplyUseCase(private val authRepository: AuthRepository, private val journalRepository: JournalRepository) {

    fun deleteJournalCommentReply(input: DeleteJournalCommentReplyUseCaseInput): Completable {
        val auth = authRepository.currentAuth()
        // No access token means an immediate failure without touching the repository.
        if (!auth.hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return journalRepository.deleteJournalCommentReply(input.journalId, input.journalCommentId, input.journalCommentReplyId)
    }

}
