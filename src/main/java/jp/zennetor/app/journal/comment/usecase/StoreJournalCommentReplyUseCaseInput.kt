/*
 * Target journal and comment ids, plus the reply text to post.
 */
package jp.zennetor.app.journal.comment.usecase

data class StoreJournalCommentReplyUseCaseInput(
    val journalId: Int,
    val journalCommentId: Int,
    val description: String
)
