/*
 * Deletes a journal only when the caller is logged in and the given user id matches the logged-in
 * user's id.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class DeleteJournalUseCase(private val authRepository: AuthRepository, private val journalRepository: JournalRepository) {

    fun deleteJournal(userId: Int, journalId: Int): Completable {
        val auth = authRepository.currentAuth()
        // Both checks must pass; either one failing yields an error Completable.
        return if (auth.hasAccessToken() && auth.userId == userId) {
            journalRepository.deleteJournal(journalId)
        } else {
            Completable.error(Throwable("unauthorized to delete"))
        }
    }

}
