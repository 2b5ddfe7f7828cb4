/*
 * Likes or unlikes a journal comment for the signed-in user; a doneLike of true sends a like and
 * false sends an unlike.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class HandleLikeToCommentUseCase(private val journalRepository: JournalRepository, private val authRepository: AuthRepository) {
    fun handleLikeToComment(input: HandleLikeToCommentUseCaseInput): Completable {
        val auth = authRepository.currentAuth()
        // The token is checked when the method is called, not when the Completable is subscribed.
        // Without a token it fails at once with a plain Throwable and makes no repository call.
        if (!auth.hasAccessToken()) return Completable.error(Throwable("do not login"))
        return if (input.doneLike) {
            journalRepository.likeJournalComment(input.journalId, input.journalCommentId)
        } else {
            journalRepository.unlikeJournalComment(input.journalId, input.journalCommentId)
        }
    }
}
