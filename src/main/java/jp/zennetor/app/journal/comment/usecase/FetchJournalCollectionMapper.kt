/*
 * Turns one fetched page of journals into the list to display and is used as an RxJava map
 * function. It appends the page to the caller's mutable list, removes repeated ids, and reports
 * whether everything has been loaded.
 */
package jp.zennetor.app.journal.comment.usecase

import io.reactivex.functions.Function
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalCollection2

internal class FetchJournalCollectionMapper(val input: FetchJournalCollectionUseCaseInput) :
    Function<JournalCollection2, FetchJournalCollectionUseCaseOutput> {
    override fun apply(journalList: JournalCollection2): FetchJournalCollectionUseCaseOutput {
        val currentJournals = input.currentJournals
        // Page 0 starts a new list, so the earlier pages held in the shared list are discarded
        // before the new page is appended.
        if (input.pagePosition == 0) currentJournals.clear()

        //currentJournalにjournalListから取得した追加分のデータを入れる
        currentJournals.addAll(journalList.journals)

        // Keeps the first occurrence of each id in list order; for example, ids 1,2,2,3 become
        // 1,2,3.
        val ids = HashSet<Int>()
        val uniqueNames: MutableList<Journal2> = mutableListOf()

        for (item in currentJournals) {
            if (ids.add(item.id)) {
                uniqueNames.add(item)
            }
        }

        // The caller's list is rewritten in place only when duplicates were found, so the caller's
        // reference then holds the deduplicated list.
        if (currentJournals.size != uniqueNames.size) {
            currentJournals.clear()
            currentJournals.addAll(uniqueNames)
        }

        // The last flag is true once the unique count reaches the server total; for example, 40
        // unique items against a total of 40 gives true.
        return FetchJournalCollectionUseCaseOutput(
            currentJournals,
            journalList.total,
            (input.pagePosition + 1),
            uniqueNames.size >= journalList.total
        )
    }
}
