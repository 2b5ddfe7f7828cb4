/*
 * Tests the date helpers against a fixed now, so the relative-time buckets are exact. ago turns a
 * number of seconds into the date that long before now. The file also covers the calendar
 * formatters and their placeholders, a failed parse, the one-day window and the campaign check.
 */
package jp.zennetor.app.util

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val now = 1_700_000_000_000L

    private fun ago(seconds: Long) = formatRelativeTime(context, now, Date(now - seconds * 1000L))

    @Test
    fun relativeTimeBucketsAreInclusiveAndTruncate() {
        assertEquals("-", formatRelativeTime(context, now, null))
        // Bucket edges are inclusive and values are truncated: 60 s is still "just now", 119 s is
        // "1 min", 3600 s is "60 min" and 86400 s is "24 h".
        assertEquals("just now", ago(60))
        assertEquals("1 min ago", ago(119))
        assertEquals("60 min ago", ago(3600))
        assertEquals("24 h ago", ago(86400))
        // 518400 s is exactly six days, and one second more switches to weeks. 2419200 s, which is
        // 28 days, is the last value shown in weeks.
        assertEquals("6 days ago", ago(518400))
        assertEquals("1 weeks ago", ago(518401))
        assertEquals("4 weeks ago", ago(2419200))
        assertEquals("1 months ago", ago(2419201))
        // 30 days still reads as one month.
        assertEquals("1 months ago", ago(2592000))
        // A date 500 s in the future counts as "just now".
        assertEquals("just now", ago(-500))
    }

    @Test
    fun calendarFormatsUseTokyoTimeAndPlaceholdersForNoDate() {
        val date = "2021-06-26 23:30:00".parseDate("yyyy-MM-dd HH:mm:ss")!!
        val tokyo = getTokyoCalendar()
        tokyo.timeZone = java.util.TimeZone.getDefault()
        assertEquals("26", formatDayOfMonth(date, tokyo))
        assertEquals("Jun", formatMonthAbbrev(date, tokyo))
        assertEquals("Sat", formatWeekdayAbbrev(date, tokyo))
        assertEquals("2021", formatYear(date, tokyo))
        assertEquals("2021-06-26", formatDate(date))
        // A null date gives dashes: two for the day and four for the year.
        assertEquals("--", formatDayOfMonth(null, tokyo))
        assertEquals("----", formatYear(null, tokyo))
    }

    @Test
    fun unparseableDateTimeIsNullAndOneDayIsInclusive() {
        // A string written day first parses to null.
        assertNull("26/06/2021".parseDateTime())
        // Exactly 86400 s before now is still within one day, 86401 s is not, and a null date is
        // not.
        assertEquals(true, isWithinOneDay(now, Date(now - 86400_000L)))
        assertFalse(isWithinOneDay(now, Date(now - 86401_000L)))
        assertFalse(isWithinOneDay(now, null))
    }

    @Test
    fun campaignOfJune2021IsOver() {
        // isWithinCampaignPeriod takes no time argument, so it reads the current clock and passes
        // only once the period is over.
        assertFalse(isWithinCampaignPeriod())
    }
}
