/*
 * Feeds TorremexDataService.uploadRecords JSON hand-overs (size, protocol, address and a data
 * array of records) and checks what ends up in the user's database. The @Before builds everything
 * the parsing reads: the logged-in user id "u1", a brush plan in the public database, a bind label
 * that ties the MAC to group "bind-7" and model S2, and a created service whose bindId names that
 * label. Results are read back through brushRecordDao by date, time and bind id, or through
 * userNurseDao for error records.
 */
package com.norbetro.noopsychebrush.page.device

import androidx.test.core.app.ApplicationProvider
import app.store.BindDeviceCache
import app.store.LoginInfoCache
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The data service saves the records a brush hands over, parsed the way the brush's series writes them. */
@RunWith(RobolectricTestRunner::class)
class TorremexDataServiceTest {
    /**
     * A getter, so each use returns the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TorremexApplication>()
    private val mac = "AA:BB:CC:DD:EE:0F"
    private lateinit var service: TorremexDataService

    @Before
    fun boundBrush() {
        // The logged-in user id; the tests read the service's writes from the "u1" database, so
        // the two must match.
        LoginInfoCache.getInstance().kv.encode("userid_userid", "u1")
        // The plan the saved record is expected to point to: its iD becomes the row's schemeId.
        PublicDatabase.getInstance(app).brushPlanDao()
            .insert(BrushPlanEntity(iD = "P1", num = 1, title = "Daily", times = 120, deviceType = "|S2|", IsAppShow = 1))
        UserDatabase.getInstance(app, "u1").userHabitDao()
            .insert(BindLabelEntity(groupId = "bind-7", deviceMac = mac, deviceModel = "S2"))
        service = Robolectric.buildService(TorremexDataService::class.java).create().get()
        // bindId matches the label's groupId, and saved rows are read back by it.
        service.bindId = "bind-7"
    }

    /**
     * Wraps one record in the hand-over shape: size, protocol, address and a data array.
     */
    private fun payload(protocol: Int, record: JSONObject) =
        JSONObject().put("size", 1).put("protocol", protocol).put("address", mac).put("data", JSONArray().put(record)).toString()

    private fun saved(date: String, time: String) =
        UserDatabase.getInstance(app, "u1").brushRecordDao().getRecordsByUserAndRange(date, time, "bind-7")

    @Test
    fun aSeriesBrushOnNewFirmwareHasItsRecordsScoredAndSaved() {
        // The per-MAC firmware version; with this value the series record below is scored and
        // saved.
        BindDeviceCache.instance!!.kv.putString("firmware_version$mac", "1.0.0.7")
        val record = JSONObject().put("date", "2024-05-08").put("time", "07:30:15").put("timeZone", "GMT+08:00")
            .put("brushTime", "2024-05-08 07:30:15").put("pNum", 1).put("duration", 120).put("validDuration", 120)
            .put("gestureCode", 60).put("pressureCode", 40).put("pressureRatio", "0#0#0#0#0")
            .put("gestureArray", "0#30#30#30#30#0").put("powerArray", "1#2")
        assertEquals(2, TorremexDataService.uploadRecords(service, payload(2, record)))
        val rows = saved("2024-05-08", "07:30:15")
        assertEquals(1, rows.size)
        assertEquals("P1", rows[0].schemeId)
        assertEquals(mac, rows[0].deviceMac)
        // Scored from the plan and the gestures (the record carries no score of its own).
        assertEquals(96, rows[0].score)
    }

    @Test
    fun aRecordDatedOutOfRangeIsKeptOnlyAsAnErrorNotAsABrushRecord() {
        val record = JSONObject().put("date", "2010-05-08").put("time", "07:30:15").put("timeZone", "GMT+08:00")
            .put("brushTime", "2010-05-08 07:30:15").put("pNum", 1).put("validDuration", 120).put("score", 80)
            .put("pressureRatio", "0#0#0#0#0")
        // Protocol 40 this time, and the record has a score but no duration or gesture fields.
        TorremexDataService.uploadRecords(service, payload(40, record))
        assertEquals(0, saved("2010-05-08", "07:30:15").size)
        // The error record is found by bind id and keeps the out-of-range date.
        assertEquals("2010-05-08", UserDatabase.getInstance(app, "u1").userNurseDao().findErrorRecord("bind-7")!!.date)
    }

    @Test
    fun theServiceIsStartedOnceThePrivacyTermsAreAccepted() {
        app.initAfterPrivacyAgreement()
        // The started service is read from the application's shadow, which records startService
        // calls without running them.
        assertEquals(TorremexDataService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun anEmptyOrUnknownHandOverSavesNothing() {
        assertEquals(0, TorremexDataService.uploadRecords(service, JSONObject().put("size", 0).toString()))
        // A size of 0 gives 0, while null input gives 1.
        assertEquals(1, TorremexDataService.uploadRecords(service, null))
    }
}
