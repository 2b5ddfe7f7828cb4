/*
 * Journal, comment and reply ids naming the one reply to delete.
 */
package jp.zennetor.app.journal.comment.usecase

data class DeleteJournalCommentReplyUseCaseInput(
    val journalId: Int,
    val journalCommentId: Int,
    val journalCommentReplyId: Int
)
