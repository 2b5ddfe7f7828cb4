/*
 * Converts epoch milliseconds to year, month and day in the device's default time zone and
 * calendar; months are shifted from Calendar's 0-based value to 1 to 12.
 */
package jp.zennetor.app.user

import java.util.Calendar

data class Birthday(
    val year: Int,
    val month: Int,
    val date: Int,
) {
    companion object {
        fun fromMillis(millis: Long): Birthday {
            val cal = Calendar.getInstance()
            cal.timeInMillis = millis
            return Birthday(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DATE)
            )
        }
    }
}
