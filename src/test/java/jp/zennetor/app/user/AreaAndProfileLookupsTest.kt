/*
 * Pins the lookup rules of the user profile enums. It covers prefecture codes and their fallback,
 * how the regions divide up the prefectures, runner type numbers and their default, and sex codes.
 */
package jp.zennetor.app.user

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AreaAndProfileLookupsTest {

    @Test
    fun prefectureCodesFollowTheNationalOrderWithAbroadAsHundred() {
        // Codes 1 to 47 run from HOKKAIDO to OKINAWA, 100 is KAIGAI, and 0 matches nothing.
        assertEquals(Prefecture.HOKKAIDO, Prefecture.fromCode(1))
        assertEquals(Prefecture.TOKYO, Prefecture.fromCode(13))
        assertEquals(Prefecture.OKINAWA, Prefecture.fromCode(47))
        assertEquals(Prefecture.KAIGAI, Prefecture.fromCode(100))
        assertNull(Prefecture.fromCode(0))
        // orDefault turns the lookup of 48 into TOKYO.
        assertEquals(Prefecture.TOKYO, Prefecture.orDefault(Prefecture.fromCode(48)))
    }

    @Test
    fun everyPrefectureLiesInExactlyOneRegion() {
        val placed = Region.values().flatMap { it.prefectures.toList() }
        // Equal sets show that every prefecture is placed in a region; equal sizes show that none
        // is placed twice.
        assertEquals(Prefecture.values().toSet(), placed.toSet())
        assertEquals(Prefecture.values().size, placed.size)
    }

    @Test
    fun runnerTypesNumberFromOneAndDefaultToTheFourth() {
        assertEquals(1, RunnerType.TYPE1.getNumber())
        assertEquals(16, RunnerType.TYPE16.getNumber())
        // null falls back to TYPE4, and any given type is kept.
        assertEquals(RunnerType.TYPE4, RunnerType.orDefault(null))
        assertEquals(RunnerType.TYPE9, RunnerType.orDefault(RunnerType.TYPE9))
    }

    @Test
    fun unknownSexCodeFallsBackToOther() {
        assertEquals(Sex.FEMALE, Sex.fromCode(2))
        assertEquals(Sex.OTHER, Sex.fromCode(3))
    }
}
