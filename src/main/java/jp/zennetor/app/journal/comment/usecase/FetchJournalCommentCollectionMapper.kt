/*
 * Appends a fetched page of comments to the caller's list, restarting the list on page 0. It wraps
 * the list in JournalCommentCollectionState together with the next page position, the server
 * total, and a flag that is true once the list holds at least the total.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.functions.Function
import jp.zennetor.app.model.domain.entity.journal.JournalCommentCollection2

internal class FetchJournalCommentCollectionMapper(val input: FetchJournalCommentCollectionUseCaseInput) :
    Function<JournalCommentCollection2, JournalCommentCollectionState> {
    override fun apply(journalCommentCollection: JournalCommentCollection2): JournalCommentCollectionState {
        val currentJournalComments = input.currentJournalComments
        if (input.pagePosition == 0) currentJournalComments.clear()
        // Comments are appended without the id check that the journal mapper applies.
        currentJournalComments.addAll(journalCommentCollection.journalComments)
        // Here the position comes before the total, which is the reverse of the order in
        // FetchJournalCollectionUseCaseOutput.
        return JournalCommentCollectionState(
            currentJournalComments,
            (input.pagePosition + 1),
            journalCommentCollection.total,
            currentJournalComments.size >= journalCommentCollection.total
        )
    }
}
