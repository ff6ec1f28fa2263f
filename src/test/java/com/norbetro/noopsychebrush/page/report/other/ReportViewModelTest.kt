/*
 * Points Retrofit at a MockWebServer and calls the view model directly. The first test queues one
 * answer holding both lists and requests the family trend. It pumps the main looper until the
 * records event arrives, then checks the request body and the two LiveEventBus payloads, each a
 * Pair. The second test calls the text and percent helpers with plain values and uses no server.
 */
package com.norbetro.noopsychebrush.page.report.other

import app.network.RetrofitManager
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The family report asks for the members' trend and brushing records, and words its averages by the value's kind. */
@RunWith(RobolectricTestRunner::class)
class ReportViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ReportViewModel

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        viewModel = ReportViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theTrendAndRecordsArrivePairedWithTheRequestedView() {
        val trends = mutableListOf<Any?>()
        val records = mutableListOf<Any?>()
        // The observers are registered before the request is made, and each payload is appended as
        // it arrives.
        LiveEventBus.get<Any?>("family_scan_trend_list").observeForever { trends += it }
        LiveEventBus.get<Any?>("family_scan_brush_record").observeForever { records += it }
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"trendList":[{}],"brushList":[{},{}]}}"""))

        // The final false comes back as the first element of the trend pair.
        viewModel.requestFamilyScanTrend("g1", "2024-05-01", "2024-05-07", false)
        val until = System.currentTimeMillis() + 10_000
        // Waits only for records. trends is read afterwards with single(), which needs the trend
        // event to have arrived exactly once by then.
        while (records.isEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("g1", sent.get("groupId").asString)
        assertEquals(2, sent.get("flg").asInt)
        val trend = trends.single() as Pair<*, *>
        val record = records.single() as Pair<*, *>
        assertEquals(false, trend.first)
        assertEquals(1, (trend.second as List<*>).size)
        assertEquals(2, (record.second as List<*>).size)
    }

    @Test
    fun averagesAreWordedByKind() {
        // Whole values print without decimals ("3 times"), 2.5 keeps its decimal, and -1 prints as
        // "--".
        assertEquals("This week's average 3 times", viewModel.getThisAverageText(3f, 4, true))
        assertEquals("Last month's average 2.5 times", viewModel.getLastAverageText(2.5f, 4, false))
        assertEquals("Last week's average --", viewModel.getLastAverageText(-1f, 1, true))
        // 12.7 becomes "12s", so the fraction is dropped rather than rounded up.
        assertEquals("12s", viewModel.formatValue(12.7f, 3))
        // As a plain ratio, 3 of 50 would be 6, yet 8 is expected, so small values do not follow
        // the plain ratio. 20 of 50 gives exactly 40.
        assertEquals(8f, ReportViewModel.calculatePercent(3f, 50f))
        assertEquals(40f, ReportViewModel.calculatePercent(20f, 50f))
    }
}
