/*
 * Stores in the DateStore the newest date among all stamps in the given categories, and
 * NewStampChecker later compares stamps against that stored date.
 */
package jp.zennetor.app.journal.comment.usecase

import java.util.Date
import jp.zennetor.app.repository.DateStore
import jp.zennetor.app.ui.journaledit.view.MessageStampEvent
import jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel

class LatestStampDateUpdater(private val stampRepository: DateStore) {

    fun updateLatestStampDate(stampCategories: List<StampCategoryViewModel>) {
        val newLatestDate = findLatestStampDate(stampCategories)
        stampRepository.lastSeenDate = newLatestDate
    }

    private fun findLatestStampDate(stampCategories: List<StampCategoryViewModel>): Date {
        val messageStamps = mutableListOf<MessageStampEvent>()
        stampCategories.forEach {
            messageStamps.addAll(it.category.stamps)
        }
        // With no stamps at all the epoch Date(0) is stored, so any stamp dated later will count
        // as new.
        return messageStamps
            .map { it.date }
            .maxOrNull() ?: Date(0L)
    }

}
