/*
 * Opens the report screen on the shared stub backend, with local data seeded in the user database.
 * The seed is one bound label for role r1 and three brush records: two today and one from seven
 * days back. Server answers are also seeded for the component and expert-guidance actions. The
 * test reads the screen's bindings in turn: the calendar's month weeks, the record list and total,
 * a tapped record's reading and guidance, the week averages and pager. Last, it builds the trend
 * activity from the intent the screen starts and lays it out to check its bars. tearDown closes
 * the database after each test.
 */
package com.norbetro.noopsychebrush.page.report.mine

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.databinding.DataItemBrushDataBinding
import com.norbetro.noopsychebrush.page.report.trend.WeekDataTrendActivity
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import ui.binding.MutableBindingHolder

/**
 * The health report, as the Health tab's calendar opens it: today's records with their times and totals,
 * a tapped record's reading with the expert's guidance, this week against last week, and the week trend.
 */
@RunWith(RobolectricTestRunner::class)
class MineReportActivityTest {
    @After
    fun tearDown() = UserDatabase.closeDatabase()

    @Test
    fun todaysRecordsShowAndOpenTheirReadingAndTheWeeksCompare() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        server.seed("SetComponentDewClover", """{"num":"2","percent":"10"}""")
        server.seed("SetGnHealthReportsExperts", """{"toothHealth":{"teachName":"Dr Lee","teachChair":"Dentist","content":"Brush the back teeth longer"}}""")
        // The database is opened for the session's user id. The records below carry userTagId r1,
        // which matches the label's groupId and the role set on the next line.
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = "0003"))
        UserSession.setRoleId("r1")
        val day = SimpleDateFormat("yyyy-MM-dd")
        val today = day.format(Calendar.getInstance().time)
        val weekAgo = day.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }.time)
        // Worked totals: today's scores are 80 + 90 = 170, the total shown, with an average of 85.
        // The record from seven days back always falls in the previous week and gives that week's
        // average of 60. Ids such as b80 are built from the score.
        for ((date, time, score) in listOf(Triple(today, "07:30:00", 80), Triple(today, "20:15:00", 90), Triple(weekAgo, "08:00:00", 60))) {
            db.brushRecordDao().insertRecords(BrushRecordEntity(id = "b$score", localId = "b$score", date = date,
                timer = time, score = score, timeLong = 120, isValid = 1, type = "0003", deviceKind = 1, userTagId = "r1"))
        }

        val screen = Robolectric.buildActivity(MineReportActivity::class.java, Intent(app, MineReportActivity::class.java)).setup()
        val report = screen.get()
        ShadowLooper.idleMainLooper()
        // the calendar lists every week row of a past month, a six-week month included
        val sixWeeks = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        while (sixWeeks.getActualMaximum(Calendar.WEEK_OF_MONTH) < 6) sixWeeks.add(Calendar.MONTH, -1)
        // The month field is compared with Calendar.MONTH + 1 because Calendar counts months from
        // 0.
        assertEquals(6, report.monthWeeks.count { it.weekList != null && it.year == sixWeeks[Calendar.YEAR] && it.month == sixWeeks[Calendar.MONTH] + 1 })
        val rows = report.binding.rvBrushData
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("170", report.binding.layoutThreeLeaf.tvScore.text.toString())
        // Measures and lays out the list before each lookup. A RecyclerView only creates view
        // holders during layout, so without this findViewHolderForAdapterPosition would return
        // null.
        fun row(i: Int): DataItemBrushDataBinding {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 600)
            return (rows.findViewHolderForAdapterPosition(i) as MutableBindingHolder).binding as DataItemBrushDataBinding
        }
        // Compared as a set, so the test does not depend on row order. 07:30 reads "AM 7:30" and
        // 20:15 reads "PM 8:15" in 12-hour form.
        assertEquals(setOf("AM 7:30", "PM 8:15"), (0..1).map { "${row(it).tvTimeType.text} ${row(it).tvTime.text}" }.toSet())

        // A tap on the other record shows its reading, and the expert's guidance for it comes in.
        val other = (0..1).first { report.currentRecord != (rows.adapter as ui.binding.AdapterBuilder).getItem(it) }
        row(other).root.performClick()
        ShadowLooper.idleMainLooper()
        val picked = report.currentRecord!!
        // The reading's clean value must match the score of the record just picked.
        assertEquals(picked.score.toString(), report.binding.layoutMouthHealth.tvClean.text.toString())
        val guidance = report.binding.layoutMouthHealth.layoutDoctorGuidance
        // The guidance arrives from the server after the click, so the test polls for the seeded
        // expert's name.
        waitUntil { guidance.tvName.text.toString() == "Dr Lee" }
        assertEquals("Brush the back teeth longer", guidance.etv.text.toString())
        assertEquals(View.VISIBLE, guidance.rlRoot.visibility)
        // guidance that comes without advice text hides its block
        server.seed("SetGnHealthReportsExperts", """{"toothHealth":{"teachName":"Dr Wu","teachChair":"Dentist"}}""")
        row(1 - other).root.performClick()
        waitUntil { guidance.tvName.text.toString() == "Dr Wu" }
        assertEquals(View.GONE, guidance.rlRoot.visibility)

        assertEquals("This week's average 85", report.binding.layoutCleanLiness.tvThisWeek.text.toString())
        assertEquals("Last week's average 60", report.binding.layoutCleanLiness.tvLastWeek.text.toString())
        // The pager opens on this week: the forward arrow goes nowhere further.
        val lastPage = report.binding.vpWeek.adapter!!.itemCount - 1
        report.binding.ivGoForward.performClick()
        assertEquals(lastPage, report.binding.vpWeek.currentItem)

        // A tap on the cleanliness section's head opens its week trend.
        report.binding.layoutCleanLiness.llHead.performClick()
        // The intent the report screen started is replayed into a new WeekDataTrendActivity, so
        // the trend screen is checked as the report opened it.
        val trend = shadowOf(report).nextStartedActivity
        assertEquals(WeekDataTrendActivity::class.java.name, trend.component!!.className)
        val trendScreen = Robolectric.buildActivity(WeekDataTrendActivity::class.java, trend).setup()
        val weeks = trendScreen.get().binding.layoutTypeTrend
        assertEquals("This week's average 85", weeks.tvThisWeek.text.toString())
        assertEquals("Last week's average 60", weeks.tvLastWeek.text.toString())
        // Laid out at a phone's size, each week's bar is bar-high.
        trendScreen.get().window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        // "1 until 100" covers 1 to 99 px, so each bar must have a nonzero height below 100.
        for (bar in listOf(weeks.thisWeekProgressBar, weeks.lastWeekProgressBar)) assertTrue(bar.height in 1 until 100)
        trendScreen.destroy()
        screen.destroy()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
