package com.norbetro.noopsychebrush.page.report.mine

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.report.trend.WeekDataTrendActivity
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The health report, as the Health tab's calendar opens it: today's records, their totals, and the week trend. */
@RunWith(RobolectricTestRunner::class)
class MineReportActivityTest {
    @After
    fun tearDown() = UserDatabase.closeDatabase()

    @Test
    fun todaysRecordsAndTheirTotalsShowAndTheTrendOpens() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = "0003"))
        UserSession.setRoleId("r1")
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        for ((score, time) in listOf(80 to 120, 90 to 150)) {
            db.brushRecordDao().insertRecords(BrushRecordEntity(id = "b$score", localId = "b$score", date = today,
                timer = "08:00:0${score / 10}", score = score, timeLong = time, isValid = 1, type = "0003", deviceKind = 1, userTagId = "r1"))
        }

        val screen = Robolectric.buildActivity(MineReportActivity::class.java, Intent(app, MineReportActivity::class.java)).setup()
        val report = screen.get()
        ShadowLooper.idleMainLooper()
        assertEquals(2, report.binding.rvBrushData.adapter!!.itemCount)
        assertEquals("170", report.binding.layoutThreeLeaf.tvScore.text.toString())
        assertEquals("2", report.binding.layoutThreeLeaf.tvBrushTimes.text.toString())

        report.openTrend(0)
        val trend = shadowOf(report).nextStartedActivity
        assertEquals(WeekDataTrendActivity::class.java.name, trend.component!!.className)
        Robolectric.buildActivity(WeekDataTrendActivity::class.java, trend).setup().destroy()
        screen.destroy()
    }
}
