/*
 * A doneNiceRun of true requests likeJournal for journalId, and false requests unlikeJournal.
 */
package jp.zennetor.app.journal.comment.usecase

data class HandleNiceRunToJournalUseCaseInput(
    val journalId: Int,
    val doneNiceRun: Boolean
)
