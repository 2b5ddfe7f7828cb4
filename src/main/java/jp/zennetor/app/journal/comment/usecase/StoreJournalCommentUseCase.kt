/*
 * Adds a comment to a journal, but only when the current auth holds an access token.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class StoreJournalCommentUseCase(private val authRepository: AuthRepository, private val journalRepository: JournalRepository) {

    fun storeJournalComment(input: StoreJournalCommentUseCaseInput): Completable {
        val auth = authRepository.currentAuth()
        // When not logged in it returns an error Completable and makes no repository call.
        if (!auth.hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return journalRepository.addJournalComment(input.journalId, input.description)
    }

}
