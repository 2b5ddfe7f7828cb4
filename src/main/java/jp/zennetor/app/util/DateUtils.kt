/*
 * Turns dates into display strings and back: elapsed-time phrases from a millisecond clock, single
 * calendar fields in English, and pattern parsing that yields null instead of throwing. The field
 * formatters write the date into the Calendar they are handed, so that Calendar's time zone
 * decides the output, and each call changes its time.
 */
package jp.zennetor.app.util

import android.content.Context
import jp.zennetor.app.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Passing this Calendar to the field formatters below makes them render Tokyo time whatever the
 * device zone is.
 */
fun getTokyoCalendar(): Calendar {
    return Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale("en", "US"))
}

/**
 * Returns the first bucket whose inclusive upper bound, in whole elapsed seconds, is not exceeded.
 * For example, 7,200 s passes the hour check and reads as 2 hours, while exactly 3,600 s still
 * reads as 60 minutes.
 */
fun formatRelativeTime(context: Context, now: Long, date: Date?): String {
    if (date == null) {
        return "-"
    }

    // Integer division drops sub-second parts; a future date makes this negative, which lands in
    // the "now" bucket.
    val diffSeconds = (now - date.time) / 1000L

    // 60 sec ago.
    if (diffSeconds <= 60L) {
        return context.getString(R.string.date_now)
    }

    // 60 min ago.
    val oneHour = 3600L
    if (diffSeconds <= oneHour) {
        val minutes = (diffSeconds / 60L).toInt()
        return String.format(context.getString(R.string.date_minute_ago), minutes)
    }

    // 24 hours ago.
    val oneDay = 86400L
    if (diffSeconds <= oneDay) {
        val hours = (diffSeconds / oneHour).toInt()
        return String.format(context.getString(R.string.date_hour_ago), hours)
    }

    // 6 days ago.
    if (diffSeconds <= 518400) {
        val days = (diffSeconds / oneDay).toInt()
        return String.format(context.getString(R.string.date_day_ago), days)
    }

    // 1 week ago.
    val oneWeek = 604800L
    if (diffSeconds <= oneWeek) {
        return String.format(context.getString(R.string.date_week_ago), 1)
    }

    // 2 week ago.
    if (diffSeconds <= 1209600) {
        return String.format(context.getString(R.string.date_week_ago), 2)
    }
    // 3 week ago.
    if (diffSeconds <= 1814400) {
        return String.format(context.getString(R.string.date_week_ago), 3)
    }
    // 4 week ago.
    if (diffSeconds <= 2419200) {
        // Past this bound, months are diffSeconds / 2,592,000 rounded down and raised to at least
        // 1, so 29 days (2,505,600 s) reads as 1.
        return String.format(context.getString(R.string.date_week_ago), 4)
    }

    // More than 4 week.
    return String.format(
        context.getString(R.string.date_month_ago),
        (diffSeconds / 2592000L).toInt().coerceAtLeast(1)
    )
}

fun formatDayOfMonth(date: Date?, calendar: Calendar): String {
    if (date == null) {
        return "--"
    }
    calendar.time = date
    return String.format(Locale.ENGLISH, "%1\$td", calendar)
}

/**
 * Uses the device's default locale and time zone, unlike the Calendar-based formatters.
 */
fun formatDate(date: Date): String {
    return SimpleDateFormat("yyyy-MM-dd").format(date)
}

fun formatMonthAbbrev(date: Date?, calendar: Calendar): String {
    if (date == null) {
        return "---"
    }
    calendar.time = date
    return String.format(Locale.ENGLISH, "%1\$tb", calendar)
}

fun formatWeekdayAbbrev(date: Date?, calendar: Calendar): String {
    if (date == null) {
        return "---"
    }
    calendar.time = date
    return String.format(Locale.ENGLISH, "%1\$ta", calendar)
}

fun formatYear(date: Date?, calendar: Calendar): String {
    if (date == null) {
        return "----"
    }
    calendar.time = date
    return String.format(Locale.ENGLISH, "%1\$tY", calendar)
}

fun String.parseDateTime(): Date? {
    return parseDate("yyyy-MM-dd HH:mm:ss")
}

/**
 * An invalid pattern or unparseable text both end in null; parsing runs in the default time zone.
 */
fun String.parseDate(format: String): Date? {
    var formatter: SimpleDateFormat? = null
    try {
        formatter = SimpleDateFormat(format)
    } catch (e: IllegalArgumentException) {
    }

    var result: Date? = null
    if (null != formatter) {
        try {
            result = formatter.parse(this)
        } catch (e: ParseException) {
        }
    }

    return result
}

/**
 * Null counts as outside; exactly 86,400 s counts as inside, and future dates count as inside too.
 */
fun isWithinOneDay(now: Long, date: Date?): Boolean {
    return date?.let {
        (now - it.time) / 1000L <= 86400
    } ?: run {
        false
    }
}
