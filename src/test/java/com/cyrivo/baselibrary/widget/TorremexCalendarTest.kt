package com.cyrivo.baselibrary.widget

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
        assertEquals(listOf("20240128", "20240129", "20240130", "20240131", "20240201"), cells.take(5))
        assertEquals("20240229", cells[4 + 28])
        assertEquals("20240301", cells[4 + 29])
        assertEquals(42, cells.size)
        // January 2023 starts on a Sunday: no leading days, and December is reached across the year
        calendar.calendarYear = 2023
        calendar.calendarMonth = 0
        calendar.fillDays()
        assertEquals("20230101", calendar.dates[0][0])
        assertEquals(28, calendar.getMonthDays(2023, 1))
        assertEquals(29, calendar.getMonthDays(2000, 1))
        assertEquals(31, calendar.getMonthDays(2023, 11))
    }
}
