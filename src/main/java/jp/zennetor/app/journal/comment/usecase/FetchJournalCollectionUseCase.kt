/*
 * Picks the repository request for a journal list by filter type and passes the resulting page
 * through FetchJournalCollectionMapper, so every branch yields the same merged output. Most
 * filters go to JournalRepository, but USER goes to ReviewRepository. Any type without its own
 * branch falls back to the unfiltered getJournals request.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.repository.ReviewRepository

class FetchJournalCollectionUseCase(
    private val journalRepository: JournalRepository,
    private val userRepository: ReviewRepository
) {

    /**
     * The mapper mutates the same input that every branch reads. The input's currentJournals must
     * therefore be the list holding the pages loaded so far, and pagePosition must be the page
     * being fetched.
     */
    fun fetchJournalCollection(input: FetchJournalCollectionUseCaseInput): Single<FetchJournalCollectionUseCaseOutput> {
        return when (input.type) {
            JournalFilterType.FOLLOWING -> {
                journalRepository.getFollowingJournals(input.pagePosition, input.pageSize)
            }
            JournalFilterType.GROUP ->
                journalRepository.getJournalsByGroup(
                    input.pagePosition,
                    input.pageSize,
                    input.groupId
                )
            JournalFilterType.TAG ->
                journalRepository.getJournalsByTag(
                    input.pagePosition,
                    input.pageSize,
                    input.tag
                )
            // The user filter goes to ReviewRepository and takes userId first, unlike the other
            // calls.
            JournalFilterType.USER ->
                userRepository.getUserJournals(
                    input.userId,
                    input.pagePosition,
                    input.pageSize
                )
            JournalFilterType.FIRST_POST ->
                journalRepository.getFirstPageJournals(
                    input.pagePosition,
                    input.pageSize
                )
            // A missing prefecture fails the Single with IllegalArgumentException instead of
            // calling the repository. The error passes through map unchanged, so the mapper never
            // runs and the caller's list stays untouched.
            JournalFilterType.PREFECTURE ->
                if (input.prefecture == null) Single.error(
                    IllegalArgumentException(
                        "Prefecture is null"
                    )
                )
                else
                    journalRepository.getJournalsByPrefecture(
                        input.prefecture,
                        input.pagePosition,
                        input.pageSize
                    )
            else -> journalRepository.getJournals(
                input.pagePosition,
                input.pageSize
            )
        }.map(FetchJournalCollectionMapper(input))
    }
}
