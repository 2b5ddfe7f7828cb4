/*
 * Fetches one page of a journal's users and appends it in place to the caller's list, returning
 * that same list.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.Single
import jp.zennetor.app.repository.JournalRepository

class FetchJournalNiceRunUserCollectionUseCase(private val journalRepository: JournalRepository) {

    fun fetchJournalNiceRunUserCollection(input: FetchJournalNiceRunUserCollectionUseCaseInput): Single<FetchJournalNiceRunUserCollectionUseCaseOutput> {
        return journalRepository.getJournalUsers(input.journalId, input.pagePosition, input.pageSize).map { output ->
            val users = input.currentUsers
            // Page 0 means a fresh load, so earlier users are dropped first.
            if (input.pagePosition == 0) {
                users.clear()
            }
            users.addAll(output.users)
            // lastPosition is the page just read plus one, e.g. 2 after page 1.
            return@map FetchJournalNiceRunUserCollectionUseCaseOutput(
                users = users,
                total = output.total,
                lastPosition = input.pagePosition + 1
            )
        }
    }

}
