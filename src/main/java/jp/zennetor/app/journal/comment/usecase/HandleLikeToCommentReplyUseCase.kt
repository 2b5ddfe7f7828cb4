/*
 * Toggles a like on a reply to a journal comment, after requiring that the current auth holds an
 * access token.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class HandleLikeToCommentReplyUseCase(private val authRepository: AuthRepository, private val journalRepository: JournalRepository) {

    fun handleLikeToCommentReply(input: HandleLikeToCommentReplyUseCaseInput): Completable {
        val auth = authRepository.currentAuth()
        if (!auth.hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        // doneLike true sends an unlike and false sends a like, so the request reverses the state
        // the input reports.
        return if (input.doneLike) {
            journalRepository.unlikeJournalCommentReply(input.journalId, input.journalCommentId, input.journalCommentReplyId)
        } else {
            journalRepository.likeJournalCommentReply(input.journalId, input.journalCommentId, input.journalCommentReplyId)
        }
    }

}
