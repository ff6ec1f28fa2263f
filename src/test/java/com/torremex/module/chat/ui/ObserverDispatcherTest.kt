/*
 * Opens ReportActivity for group g1, switches its pager to the month tab, posts two brush records
 * on the "family_scan_brush_record" bus channel and checks that the month fragment's bar and
 * average show them. The fragment must be attached before the post. The main looper must be idled
 * after it, so the observer has run before the binding is read.
 */
package com.torremex.module.chat.ui

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.page.report.other.ReportActivity
import com.norbetro.noopsychebrush.page.report.other.ReportMonthFragment
import com.torremex.library.entrys.user.BrushRecordResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObserverDispatcherTest {

    private fun record(date: String, score: Int) = BrushRecordResult(
        date = date, schemeType = 0, amorpm = 0, score = score, point = 0, isValid = 1, pressure = 0,
        gesture = 0, timeLong = 0, speckle = 0, clean = 0, pelsaNiaNum = 0, schemeTimeLong = 0,
        overPullNum = 0, deviceKind = 0
    )

    @Test
    fun monthReportPutsEachDayInItsBarAndShowsTheAverage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportActivity::class.java)
            .putExtra("groupId", "g1")
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        activity.pagerAdapter!!.showTab(1)
        // Runs the tab switch's fragment transaction at once; without it
        // findFragmentByTag("month") may find nothing yet.
        activity.supportFragmentManager.executePendingTransactions()
        val month = activity.supportFragmentManager.findFragmentByTag("month") as ReportMonthFragment

        LiveEventBus.get("family_scan_brush_record", Pair::class.java)
            .post(Pair(false, listOf(record("2026-12-01", 70), record("2026-12-31", 91))))
        shadowOf(Looper.getMainLooper()).idle()

        val bar = month.binding.monthCleanBar
        // Both records fall in December, whose 31 days give the bar 31 slots.
        assertEquals(31, bar.monthNum)
        // Bar 0 is the 1st; the 31st takes the last bar.
        assertEquals(70, bar.barValues!![0])
        assertEquals(91, bar.barValues!![30])
        // (70 + 91) / 2 = 80.5 shows as "80": the fraction is dropped, not rounded up.
        assertEquals("80", month.binding.tvAveClean.text.toString())
    }
}
