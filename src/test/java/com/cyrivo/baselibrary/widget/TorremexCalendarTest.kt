/*
 * Tests the month calendar's grid and its month-length helper, and the week calendar's swipe. For
 * a month, the test sets calendarYear and a zero-based calendarMonth and calls fillDays; dates
 * then holds "yyyyMMdd" strings in Sunday-first order, padded with days from the neighbouring
 * months to 42 cells. For the week calendar, a fling moves the week, and the date-changed listener
 * can set markers for the week it moves to.
 */
package com.cyrivo.baselibrary.widget

import android.app.Application
import android.view.MotionEvent
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexCalendarTest {

    @Test
    fun aMonthPageIsFramedByTheDaysAroundIt() {
        val calendar = TorremexCalendar(RuntimeEnvironment.getApplication())
        // February 2024 (zero-based month 1) starts on a Thursday and has 29 days
        calendar.calendarYear = 2024
        calendar.calendarMonth = 1
        calendar.fillDays()
        val cells = calendar.dates.flatten()
        // The four leading cells are the last January days, from Sunday to Wednesday.
        assertEquals(listOf("20240128", "20240129", "20240130", "20240131", "20240201"), cells.take(5))
        // Index 4 is 1 February, so index 32 is the 29th day and index 33 is 1 March; later March
        // days fill the rest up to 42.
        assertEquals("20240229", cells[4 + 28])
        assertEquals("20240301", cells[4 + 29])
        assertEquals(42, cells.size)
        // January 2023 starts on a Sunday: no leading days, and December is reached across the year
        calendar.calendarYear = 2023
        calendar.calendarMonth = 0
        calendar.fillDays()
        assertEquals("20230101", calendar.dates[0][0])
        // getMonthDays also takes a zero-based month: (2023, 1) is February with 28 days, 2000 is
        // a leap year so its February has 29, and month 11 is December with 31.
        assertEquals(28, calendar.getMonthDays(2023, 1))
        assertEquals(29, calendar.getMonthDays(2000, 1))
        assertEquals(31, calendar.getMonthDays(2023, 11))
    }

    @Test
    fun aSwipeToTheWeekBeforeShowsTheMarkersTheListenerSetsForIt() {
        val calendar = TorremexWeekCalendar(RuntimeEnvironment.getApplication())
        // Week dates parse as ISO dates, and index 0 is the week's Sunday.
        val sundayBefore = LocalDate.parse(calendar.weekDates[0]).minusDays(7).toString()
        // The listener runs when the week changes and marks the Sunday of the earlier week.
        calendar.setOnCalendarDateChangedListener { calendar.setMonthMarker(mapOf(sundayBefore to 1)) }

        // A fling from x 100 to x 300 moves right, which goes back a week; both velocities are 0.
        calendar.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 0f, 0),
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300f, 0f, 0), 0f, 0f)
        assertEquals(sundayBefore, calendar.weekDates[0])
        // the Sunday's cell holds its date and the marker's dot
        val sunday = (calendar.weekContainer.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(2, sunday.childCount)
    }
}
