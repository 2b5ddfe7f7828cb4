/*
 * Journal id and comment id naming the comment to delete.
 */
package jp.zennetor.app.journal.comment.usecase

data class DeleteJournalCommentUseCaseInput(
    val journalId: Int,
    val journalCommentId: Int
)
