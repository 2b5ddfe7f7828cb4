/*
 * Loads one page of comments for a journal and merges it into the caller's list through
 * FetchJournalCommentCollectionMapper. The mapper mutates input.currentJournalComments only when
 * the Single succeeds.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.JournalRepository

class FetchJournalCommentCollectionUseCase(private val journalRepository: JournalRepository) {

    fun fetchJournalComments(input: FetchJournalCommentCollectionUseCaseInput): Single<JournalCommentCollectionState> {
        return journalRepository.getJournalComments(
            input.journalId,
            input.pagePosition,
            input.pageSize
        ).map(
            FetchJournalCommentCollectionMapper(input)
        )
    }
}
