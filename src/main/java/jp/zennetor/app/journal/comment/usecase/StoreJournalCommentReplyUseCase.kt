/*
 * Posts a reply to a journal comment for a logged-in user, forwarding the journal id, comment id
 * and reply text to the repository.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Completable
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository

class StoreJournalCommentReplyUseCase(private val authRepository: AuthRepository, private val journalRepository: JournalRepository) {

    fun storeJournalCommentReply(input: StoreJournalCommentReplyUseCaseInput): Completable {
        val auth = authRepository.currentAuth()
        // Without an access token it fails before any request is made.
        if (!auth.hasAccessToken()) {
            return Completable.error(Throwable("do not login"))
        }
        return journalRepository.addJournalCommentReply(input.journalId, input.journalCommentId, input.description)
    }

}
