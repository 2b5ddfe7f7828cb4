/*
 * Likes or unlikes a journal itself and fails with a plain Throwable when there is no access
 * token. The token check runs when handleNiceRun is called, not on subscription, and a doneNiceRun
 * of true maps to likeJournal.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class HandleNiceRunToJournalUseCase(private val journalRepository: JournalRepository, private val authRepository: AuthRepository) {
    fun handleNiceRun(input: HandleNiceRunToJournalUseCaseInput): Completable {
        val auth = authRepository.currentAuth()
        if (!auth.hasAccessToken()) return Completable.error(Throwable("do not login."))
        return if (input.doneNiceRun) {
            journalRepository.likeJournal(input.journalId)
        } else {
            journalRepository.unlikeJournal(input.journalId)
        }
    }
}
