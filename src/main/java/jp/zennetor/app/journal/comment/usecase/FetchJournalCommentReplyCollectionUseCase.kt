/*
 * Loads one page of replies to a journal comment and merges it into the caller's running list.
 * execute asks the repository for the page named by the input. The private mapper then appends
 * that page's replies to the input's mutable list in place. It returns that same list object with
 * the server total, the next page position and a completion flag.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import io.reactivex.functions.Function
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.model.domain.entity.journal.JournalCommentReplyCollection2

class FetchJournalCommentReplyCollectionUseCase(
    private val journalRepository: JournalRepository
) {

    fun execute(input: FetchJournalCommentReplyCollectionUseCaseInput): Single<FetchJournalCommentReplyCollectionUseCaseOutput> {
        return journalRepository
            .getJournalCommentReplies(
                input.journalId, input.journalCommentId, input.pagePosition, input.pageSize
            )
            .map(FetchJournalCommentReplyCollectionMapper(input))
    }

    private class FetchJournalCommentReplyCollectionMapper(
        private val input: FetchJournalCommentReplyCollectionUseCaseInput
    ) : Function<JournalCommentReplyCollection2, FetchJournalCommentReplyCollectionUseCaseOutput> {

        override fun apply(t: JournalCommentReplyCollection2): FetchJournalCommentReplyCollectionUseCaseOutput {
            val journalCommentReplies = input.currentJournalCommentReplies

            // The first page replaces the replies collected so far.
            if (input.pagePosition == 0) {
                journalCommentReplies.clear()
            }

            journalCommentReplies.addAll(t.replies)

            // The flag turns true once the collected count reaches total. For example, with 20 per
            // page and total 45, page 0 gives 20 replies, lastPosition 1 and false, while page 2
            // brings the list to 45 and true.
            return FetchJournalCommentReplyCollectionUseCaseOutput(
                journalCommentReplies,
                t.total,
                input.pagePosition + 1,
                journalCommentReplies.size >= t.total
            )
        }
    }
}
