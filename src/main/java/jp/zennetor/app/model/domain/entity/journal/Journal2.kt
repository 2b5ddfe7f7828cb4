package jp.zennetor.app.model.domain.entity.journal

import android.content.Context
import java.util.Date
import jp.zennetor.app.R
import jp.zennetor.app.util.parseDate

/**
 * A journal as the lists and the detail show it. doneNiceRun is the signed-in user's nice run;
 * changing it moves likeCount with it, so a toggled journal shows its new count.
 */
class Journal2(
    val id: Int,
    val userId: Int,
    val userName: String,
    val userImageUrl: String,
    val date: String,
    val createdAt: String,
    val updatedAt: String,
    val description: String,
    val visibility: JournalVisibility,
    val status: JournalStatus,
    val viewCount: Int,
    likeCount: Int,
    val commentCount: Int,
    doneNiceRun: Boolean,
    val tags: List<String>,
    val imageUrls: List<String>
) {
    var likeCount: Int = likeCount
        private set

    var doneNiceRun: Boolean = doneNiceRun
        set(value) {
            if (field != value) likeCount += if (value) 1 else -1
            field = value
        }

    val firstImageUrl: String
        get() = imageUrls.firstOrNull() ?: ""

    val thumbnailUrl: String
        get() = firstImageUrl

    val isPublic: Boolean
        get() = visibility == JournalVisibility.PUBLIC

    /**
     * The run's date (yyyy-MM-dd); an unreadable date gives the epoch.
     */
    val openedAt: Date
        get() = date.parseDate("yyyy-MM-dd") ?: Date(0L)

    /**
     * The count the list shows while a toggle of doneNiceRun is on its way.
     */
    val getNiceRunCountIfToggled: Int
        get() = if (doneNiceRun) likeCount - 1 else likeCount + 1

    fun formatNiceRunCount(context: Context, count: Int): String =
        context.getString(R.string.journal_nice_run_count, count)

    fun getNiceRunText(context: Context): String = formatNiceRunCount(context, likeCount)

    fun formatListCommentCount(context: Context): String =
        context.getString(R.string.journal_comment_count, commentCount)
}
