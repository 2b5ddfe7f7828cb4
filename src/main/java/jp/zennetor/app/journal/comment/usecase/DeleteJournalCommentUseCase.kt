/*
 * Deletes one comment on a journal, guarded by a login check: the repository call is made only
 * when the current auth has an access token.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class DeleteJournalCommentUseCase(private val authRepository: AuthRepository, private val journalRepository: JournalRepository) {

    fun deleteJournalComment(input: DeleteJournalCommentUseCaseInput): Completable {
        val auth = authRepository.currentAuth()
        // Otherwise a failed Completable is returned instead.
        if (!auth.hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return journalRepository.deleteJournalComment(input.journalId, input.journalCommentId)
    }
}
