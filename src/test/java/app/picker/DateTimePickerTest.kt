/*
 * Tests DateTimePicker's list building directly, without showing it. picker() sets two years,
 * empty day, hour and minute lists, and a start and end range wide enough not to trim. Each test
 * changes fields, then calls updateDays, initMinuteList, initHourList, findIndex or a
 * YearListListener. It then checks the rebuilt lists and the values that stay selected.
 */
package app.picker

import android.app.Application
import cn.addapp.pickers.widget.WheelListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimePickerTest {

    private fun picker() = DateTimePicker().apply {
        yearList = arrayListOf("2023", "2024")
        // The day, hour and minute lists start empty so each call's output is all that is in them.
        dayList = ArrayList()
        hourList = ArrayList()
        minuteList = ArrayList()
        startYear = 2000
        startMonth = 1
        startDay = 1
        endYear = 2099
        endMonth = 12
        endDay = 31
    }

    @Test
    fun pickingAMonthRebuildsTheDaysOfThatMonth() {
        val picker = picker()
        // firstIndex 1 points at "2024", the year the month listener builds days for.
        picker.firstIndex = 1
        val dayWheel = WheelListView(RuntimeEnvironment.getApplication())
        // monthIndex is set to 5 beforehand, so the reset to 0 checked below is visible.
        picker.monthIndex = 5
        // Selecting position 1 with text "02" picks February; dayWheel is a bare WheelListView for
        // the listener to refill.
        YearListListener(picker, dayWheel).onItemSelected(1, "02")
        // 2024 is a leap year: February gets 29 days and the selection goes back to the first
        assertEquals(29, picker.dayList.size)
        assertEquals("01", picker.dayList.first())
        assertEquals("29", picker.dayList.last())
        assertEquals(0, picker.monthIndex)
    }

    @Test
    fun monthLengthsFollowTheCalendar() {
        val picker = picker()
        fun days(year: Int, month: Int): Int {
            picker.updateDays(year, month)
            return picker.dayList.size
        }
        assertEquals(28, days(2023, 2))
        // 1900 is divisible by 100 but not by 400, so 28 days; 2000 and year 0 are divisible by
        // 400, so 29.
        assertEquals(28, days(1900, 2))
        assertEquals(29, days(2000, 2))
        assertEquals(29, days(0, 2))
        assertEquals(30, days(2023, 4))
        assertEquals(31, days(2023, 12))
    }

    @Test
    fun theFirstAndLastMonthOfTheRangeAreTrimmed() {
        val picker = picker()
        picker.startYear = 2024; picker.startMonth = 3; picker.startDay = 20
        picker.endYear = 2024; picker.endMonth = 5; picker.endDay = 10
        // Start day 20 in a 31-day March leaves days 20 to 31, which is 12 entries.
        picker.updateDays(2024, 3)
        assertEquals(listOf("20", "21"), picker.dayList.take(2))
        assertEquals(12, picker.dayList.size)
        // May is cut at endDay 10, giving 10 entries.
        picker.updateDays(2024, 5)
        assertEquals(10, picker.dayList.size)
        picker.endMonth = 3; picker.endDay = 25
        // With start and end in the same month, both trims apply, leaving 20 to 25.
        picker.updateDays(2024, 3)
        assertEquals((20..25).map { "$it" }, picker.dayList)
    }

    @Test
    fun minutesStepAndTheCurrentMinuteFallsBackToTheFirst() {
        val picker = picker()
        // secondStep 15 is the step the minute list is built with, giving four entries from 00.
        picker.secondStep = 15
        // "07" is not on the 15-minute grid, so the current minute falls back to the first entry,
        // "00".
        picker.minute = "07"
        picker.initMinuteList()
        assertEquals(listOf("00", "15", "30", "45"), picker.minuteList)
        assertEquals("00", picker.minute)
        // "12" lies on the 6-hour grid from 0 to 23, so the current hour is kept.
        picker.hourStep = 6; picker.startHour = 0; picker.endHour = 23; picker.hour = "12"
        picker.initHourList()
        assertEquals(listOf("00", "06", "12", "18"), picker.hourList)
        assertEquals("12", picker.hour)
    }

    /**
     * The expected exception must come from the last call; a failing assertEquals before it throws
     * AssertionError instead, so the test still fails.
     */
    @Test(expected = IllegalArgumentException::class)
    fun findIndexMatchesPaddedTextAndRejectsAMissingValue() {
        val minutes = arrayListOf("00", "05", "10", "15")
        // findIndex matches a number against zero-padded text: 5 finds "05" at index 1.
        assertEquals(1, DateTimePicker.findIndex(5, minutes))
        assertEquals(3, DateTimePicker.findIndex(15, minutes))
        DateTimePicker.findIndex(7, minutes)
    }
}
