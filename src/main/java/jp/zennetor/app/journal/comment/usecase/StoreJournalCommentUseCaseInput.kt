/*
 * Journal id and the comment text to add to it.
 */
package jp.zennetor.app.journal.comment.usecase

data class StoreJournalCommentUseCaseInput(
    val journalId: Int,
    val description: String
)
