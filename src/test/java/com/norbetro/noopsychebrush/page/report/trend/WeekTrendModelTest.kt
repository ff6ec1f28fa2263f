/*
 * Inserts five brush records through the model's own DAO, loads the week that holds 15 May 2024,
 * and checks the count and sums. Only two records fall in the span from Sunday the 12th to
 * Saturday the 18th and carry tag r1. The 11th and 19th sit just outside the span, and the 15th
 * belongs to another tag.
 */
package com.norbetro.noopsychebrush.page.report.trend

import app.store.LoginInfoCache
import com.torremex.library.db.entity.user.BrushRecordEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The week trend sums the role's records from Sunday to Saturday of the chosen day's week. */
@RunWith(RobolectricTestRunner::class)
class WeekTrendModelTest {
    @Test
    fun theWeekOfTheDayIsSummed() {
        // The model reads records for the tag set here, which matches the default tag of record().
        LoginInfoCache.getInstance().setTagsUsed("r1")
        val model = WeekTrendModel(RuntimeEnvironment.getApplication())
        fun record(date: String, time: Int, score: Int, pressure: String?, tag: String = "r1") =
            BrushRecordEntity(date = date, timeLong = time, score = score, overPullNum = 1, pressureDistribution = pressure, deviceKind = 1, userTagId = tag)
        model.brushRecordDao.insertRecords(
            record("2024-05-12", 120, 80, "90#120#130#"),
            record("2024-05-18", 100, 70, null),
            record("2024-05-11", 999, 99, "200#"),
            record("2024-05-19", 999, 99, "200#"),
            record("2024-05-15", 999, 99, "200#", tag = "other")
        )

        model.loadWeekRecords(2024, 5, 15)

        assertEquals(2, model.weekRecords.size)
        // Worked sums: time 120 + 100 = 220, score 80 + 70 = 150, over-pulls 1 + 1 = 2. The
        // overPressureCount of 2 comes from "90#120#130#" alone, since the other in-week record
        // has null pressure.
        assertEquals(220, model.totalTime)
        assertEquals(150, model.totalScore)
        assertEquals(2, model.totalOverPull)
        assertEquals(2, model.overPressureCount)
    }
}
