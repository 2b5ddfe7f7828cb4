/*
 * Reports whether any stamp is dated strictly after the stored last-seen date; an empty list, or
 * stamps with equal or earlier dates, give false.
 */
package jp.zennetor.app.journal.comment.usecase

import jp.zennetor.app.repository.DateStore
import jp.zennetor.app.ui.journaledit.view.MessageStampEvent

class NewStampChecker(private val stampRepository: DateStore) {

    fun hasNewStamps(stamps: List<MessageStampEvent>): Boolean {
        val oldestStampDate = stampRepository.lastSeenDate
        return stamps.any { it.date.after(oldestStampDate) }
    }
}
