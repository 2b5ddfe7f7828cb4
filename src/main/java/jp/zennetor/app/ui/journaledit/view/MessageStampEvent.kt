package jp.zennetor.app.ui.journaledit.view

import java.util.Date

/**
 * One stamp of a category: its image (a drawable resource) and the date it was added. Undated
 * stamps carry the epoch, so they never count as new.
 */
class MessageStampEvent(private val imageResId: Int, val date: Date = Date(0L)) {

    fun getImageUrl(): Int = imageResId
}
