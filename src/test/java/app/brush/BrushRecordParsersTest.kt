/*
 * Robolectric tests that feed JSON brushing records to the record parsers' parseRecords and read
 * back the rows written to the user database. Before each test, MMKV is initialized and plan P1
 * for SE_PRO is put in the public database. record builds one record with a fixed set of fields,
 * and saved looks rows up by date, time and the bind id. The tests cover plan matching and
 * scoring, dates out of range, repeated records, a fallback plan, vision records with more gears
 * than steps, and the legacy score cap.
 */
package app.brush

import android.app.Application
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.StepInfoEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrushRecordParsersTest {

    /**
     * The Robolectric application, fetched again on each use.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val userId = "u1"
    private val bindId = "bind-7"
    /**
     * The plan rows store the device type between pipes, as in "|SE_PRO|".
     */
    private val deviceType = "SE_PRO"
    private val mac = "AA:BB:CC:DD:EE:FF"

    /**
     * MMKV is initialized here, ahead of any database or parser call in a test.
     */
    @Before
    fun publicPlan() {
        MMKV.initialize(context)
        PublicDatabase.getInstance(context).brushPlanDao()
            .insert(BrushPlanEntity(iD = "P1", num = 1, title = "Daily", times = 120, deviceType = "|$deviceType|", IsAppShow = 1))
    }

    /** One record as the brush reports it, field by field. */
    private fun record(date: String, time: String, score: Int = 0) = JSONObject()
        .put("date", date).put("time", time).put("timeZone", "GMT+08:00").put("brushTime", "$date $time")
        .put("pNum", 1).put("score", score).put("point", 0).put("duration", 120).put("validDuration", 120)
        .put("gestureCode", 60).put("pressureCode", 40).put("pressureRatio", "0#0#0#0#0")
        .put("gestureArray", "0#30#30#30#30#0").put("powerArray", "1#2")

    /**
     * Rows of this user's database for that date and time under bindId.
     */
    private fun saved(date: String, time: String): List<BrushRecordEntity> =
        UserDatabase.getInstance(context, userId).brushRecordDao().getRecordsByUserAndRange(date, time, bindId)

    @Test
    fun currentFormatIsScoredFromItsPlanAndSaved() {
        val parser = BrushRecordParser(context, userId, bindId, deviceType, 0, mac)
        // A batch that was handled returns true.
        assertTrue(parser.parseRecords(JSONArray().put(record("2024-05-06", "07:30:15"))))
        val rows = saved("2024-05-06", "07:30:15")
        assertEquals(1, rows.size)
        val row = rows[0]
        assertEquals("P1", row.schemeId)
        assertEquals("Daily", row.schemeTitle)
        // A 07:30 record is expected to be marked 1; the 20:00 record below is marked 2.
        assertEquals(1, row.amorpm)
        // The seconds field of "07:30:15".
        assertEquals(15, row.second)
        // The MAC passed to the parser is saved on the row.
        assertEquals(mac, row.deviceMac)
        // No coverage: 120 s of a 120 s plan scores 95, clean 100; every quarter of the gesture
        // array reaches 15 s, so the 80/20 blend gives 96 and 100.
        assertEquals(96, row.score)
        assertEquals(100, row.clean)
        assertEquals(1, row.isValid)
    }

    @Test
    fun recordsOutOfRangeOrRepeatedAreNotSavedAsBrushing() {
        val parser = BrushRecordParser(context, userId, bindId, deviceType, 0, mac)
        // One record from 2016 and two identical records for 2024-05-07 at 20:00.
        val batch = JSONArray().put(record("2016-05-06", "08:00:00"))
            .put(record("2024-05-07", "20:00:00")).put(record("2024-05-07", "20:00:00"))
        assertTrue(parser.parseRecords(batch))
        assertEquals(0, saved("2016-05-06", "08:00:00").size)
        // Of the two identical records, only one row is saved.
        assertEquals(1, saved("2024-05-07", "20:00:00").size)
        assertEquals(2, saved("2024-05-07", "20:00:00")[0].amorpm)
    }

    @Test
    fun aRecordOfAnUnknownPlanTakesTheDefaultPlanAndItsTime() {
        val db = PublicDatabase.getInstance(context)
        db.brushPlanDao().insert(BrushPlanEntity(iD = "P2", num = 2, title = "Gentle", times = 150, deviceType = "|Y3|", IsAppShow = 1))
        db.stepInfoDao().insert(StepInfoEntity(pid = "P2", pnum = 2, num = "1", time = 150, gears = 1))
        val parser = BrushRecordParser(context, userId, bindId, "Y3", 2, mac)
        // pNum 9 matches no inserted plan, so the row is expected to carry P2 and P2's 150-second
        // time.
        assertTrue(parser.parseRecords(JSONArray().put(record("2024-05-09", "08:00:00").put("pNum", 9))))
        val row = saved("2024-05-09", "08:00:00").single()
        assertEquals("P2", row.schemeId)
        assertEquals(150, row.planTimeLong)
    }

    @Test
    fun aVisionRecordWithMoreGearsThanStepsIsSavedWithItsSteps() {
        val db = PublicDatabase.getInstance(context)
        db.brushPlanDao().insert(BrushPlanEntity(iD = "V1", num = 1, title = "Daily", times = 60, deviceType = "|Y3|", IsAppShow = 1))
        db.stepInfoDao().insert(StepInfoEntity(pid = "V1", pnum = 1, num = "1", time = 60, gears = 1))
        val parser = VisionRecordParser(context, userId, bindId, "Y3", 0, mac)
        // The record has one step but two gears and two durations.
        val json = record("2024-05-10", "21:00:00").put("steps", 1)
            .put("gears", JSONArray("[1,2]")).put("gesture", JSONArray("[80,80]")).put("duration", JSONArray("[60,60]"))
        assertTrue(parser.parseRecords(JSONArray().put(json)))
        val row = saved("2024-05-10", "21:00:00").single()
        assertEquals("V1", row.schemeId)
        // The row's time is 60, the single step's duration, not the 120 that the two durations sum
        // to.
        assertEquals(60, row.timeLong)
        // a record dated out of range is not saved as brushing, by either vision parser
        val old = JSONArray().put(JSONObject(json.toString()).put("date", "2016-05-10"))
        parser.parseRecords(old)
        assertEquals(0, saved("2016-05-10", "21:00:00").size)
        BrushRecordSync(context, userId, bindId, "Y3", 0, mac, 1).parseRecords(old)
        assertEquals(0, saved("2016-05-10", "21:00:00").size)
    }

    @Test
    fun legacyFormatKeepsTheScoreTheBrushReported() {
        val parser = LegacyRecordParser(context, userId, bindId, deviceType, 0, mac)
        assertTrue(parser.parseRecords(JSONArray().put(record("2024-05-08", "09:10:11", score = 130))))
        val row = saved("2024-05-08", "09:10:11").single()
        // The reported 130 is saved as 100.
        assertEquals(100, row.score)
        assertEquals("P1", row.schemeId)
        // An empty batch returns false.
        assertFalse(parser.parseRecords(JSONArray()))
    }
}
