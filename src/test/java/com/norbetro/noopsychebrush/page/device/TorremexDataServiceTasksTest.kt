/*
 * Drives TorremexDataService's tasks and event handlers directly, with a MockWebServer as the
 * backend. setUp starts the server and sets RetrofitManager's base URL to it before the service is
 * created. Tests that expect a call enqueue a canned reply, trigger the code that sends, then take
 * the recorded request and check its path and JSON body. The other tests post LiveEventBus events,
 * idle the main looper so the handlers run, and check which runnables are pending on the service's
 * mainHandler.
 */
package com.norbetro.noopsychebrush.page.device

import app.network.RetrofitManager
import app.store.AppStatusCache
import app.store.BindDeviceCache
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.google.gson.JsonParser
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/** The data service's startup command queue and its error-record upload, as the service runs them. */
@RunWith(RobolectricTestRunner::class)
class TorremexDataServiceTasksTest {
    private val server = MockWebServer()
    private lateinit var service: TorremexDataService

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        service = Robolectric.buildService(TorremexDataService::class.java).create().get()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A success envelope with null data, for calls whose answer content the test does not check.
     */
    private fun ok() = MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":null}""")

    @Test
    fun theStartupQueueIsSentWholeAndAsksForNewerFirmware() {
        server.enqueue(ok())
        service.deviceAddress = "AA:BB:CC:DD:EE:01"
        // The firmware version is kept per address (prefix plus MAC) and is read back into the
        // request as hardVer.
        BindDeviceCache.instance!!.kv.putString("firmware_versionAA:BB:CC:DD:EE:01", "1.0.2")
        // 0x7f has no command: it is dropped with the rest of the queue.
        service.commandQueue = LinkedList(listOf(0x7f, 0x23))

        // Run directly rather than through mainHandler.
        service.connectTask.run()

        assertTrue(service.commandQueue!!.isEmpty())
        // takeRequest returns null if nothing arrives within ten seconds, and !! then fails the
        // test.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/Romap/v1/UserDeviceContoller/SafetyGetNewHardware", request.path)
        val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("AA:BB:CC:DD:EE:01", sent.get("deviceMac").asString)
        assertEquals("1.0.2", sent.get("hardVer").asString)
    }

    @Test
    fun aStopCancelsTheConnectionOfEveryBrushStillToCome() {
        LiveEventBus.get("connectAllDevices", Int::class.java).post(5000)
        ShadowLooper.idleMainLooper()
        // After idling, connectAllTask is still waiting on mainHandler rather than having run, so
        // the stop event below has something to cancel.
        assertTrue(service.mainHandler.hasCallbacks(service.connectAllTask))
        LiveEventBus.get("stop_service_event", Int::class.java).post(0)
        ShadowLooper.idleMainLooper()
        assertFalse(service.mainHandler.hasCallbacks(service.connectAllTask))
    }

    @Test
    fun aStoppedServiceNoLongerTakesTheBrushsConnection() {
        service.deviceAddress = "AA:BB:CC:DD:EE:03"
        // Destroyed before the library reports a completed connection for the same address the
        // service was given.
        service.onDestroy()
        val info = ConnectedDeviceInfo().apply { deviceBleMac = "AA:BB:CC:DD:EE:03"; deviceIdModelNumber = "0005"; protocol = "0005" }
        JalriToManager.getInstance().bleCore.onCompleteConnection("AA:BB:CC:DD:EE:03", info, false)
        ShadowLooper.idleMainLooper()
        assertFalse(service.mainHandler.hasCallbacks(service.connectTask))
    }

    @Test
    fun aNewerVersionListingAStoreThisVersionDoesNotKnowIsStillRemindedOf() {
        server.enqueue(MockResponse().setBody(
            """{"state":true,"code":200,"msg":"ok","data":{"isUpgrade":"T","newAppInfo":{"showVer":"9.1.0","thirdOnLine":["samsung","tencent"]}}}"""))
        val status = AppStatusCache.getInstance().kv
        // Reset to 0 so the wait below can only pass once a remind time is written.
        status.putLong("app_new_version_remind_state", 0L)
        // the start-up event that asks for a newer version
        LiveEventBus.get("init_user_id", Int::class.java).post(1)
        // waitFor idles the main looper in 20 ms steps for up to ten seconds, since the reply
        // comes back on another thread.
        assertTrue(waitFor { status.getLong("app_new_version_remind_state", 0L) > 0L })
    }

    @Test
    fun aStoredErrorRecordIsUploadedAndNoneMeansNoRequest() {
        service.refreshTask.run()
        // With nothing in the error table, no request reaches the server within 300 ms.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))

        server.enqueue(ok())
        val record = ErrorBrushRecordEntity(0, null, "L1", service.userId, "AA:BB:CC:DD:EE:02", "Y3", "{\"score\":0}")
        // Inserted into the service's own user database, found through the service and its userId.
        UserDatabase.getInstance(service, service.userId).userNurseDao().insertAll(arrayListOf(record))
        service.refreshTask.run()

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/Romap/v1/UserDeviceContoller/SafetyUpErrorDeviceRecord", request.path)
        val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("L1", sent.get("appLocalId").asString)
        assertEquals("AA:BB:CC:DD:EE:02", sent.get("deviceMac").asString)
        // records goes out as a JSON string, not as a nested object.
        assertEquals("{\"score\":0}", sent.get("records").asString)
    }
}
