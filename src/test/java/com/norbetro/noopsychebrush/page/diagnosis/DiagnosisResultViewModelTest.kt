/*
 * Builds DiagnosisResultViewModel directly and reads its diagnosis from the DiagnosisResultData
 * LiveEventBus channel rather than from a page. One queued response is polled for up to 10 s;
 * then, with only the brushing plan expanded, setPlan must fill brushPlanId from programId while
 * nursePlanId stays null.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import app.network.RetrofitManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.entrys.diagnosis.NoImageDiagnosisDiseaseResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The diagnosis reaches the result page, and the plans that Finish applies follow the boxes chosen. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisResultViewModelTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theDiagnosisReachesThePageAndTheChosenPlansAreKept() {
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"programId":"p7","pelsaNiaId":"n3"}}"""))
        var received: NoImageDiagnosisDiseaseResult? = null
        // Observed before the view model is built, since nothing else in this test asks it to
        // load, so a result posted as it starts is not missed.
        LiveEventBus.get<NoImageDiagnosisDiseaseResult>("DiagnosisResultData").observeForever { received = it }
        val viewModel = DiagnosisResultViewModel(RuntimeEnvironment.getApplication())
        val until = System.currentTimeMillis() + 10_000
        while (received == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        val result = received!!
        assertEquals("p7", result.programId)

        // Only the brush box is expanded, which is what leaves pelsaNiaId "n3" out of nursePlanId.
        viewModel.brushPlanExpand.set(true)
        viewModel.setPlan(result)
        assertEquals("p7", viewModel.brushPlanId.get())
        assertNull(viewModel.nursePlanId.get())
    }
}
