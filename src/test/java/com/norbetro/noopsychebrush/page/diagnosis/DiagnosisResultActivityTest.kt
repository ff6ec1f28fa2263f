package com.norbetro.noopsychebrush.page.diagnosis

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import com.norbetro.noopsychebrush.TorremexApplication
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The oral check's result page takes the server's report, and ticking the brushing plan picks its programme. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisResultActivityTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theReportArrivesAndTheTickedPlanIsChosen() {
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"message":"Mild plaque","programId":"p7","pelsaNiaId":"n3"}}"""))
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val screen = Robolectric.buildActivity(DiagnosisResultActivity::class.java, Intent(app, DiagnosisResultActivity::class.java)).setup()
        val page = screen.get()
        val until = System.currentTimeMillis() + 10_000
        while (page.diagnosisResult == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("/Romap/v1/UserDeviceContoller/NoImgDiagnosis", server.takeRequest().path)
        assertEquals("Mild plaque", page.diagnosisResult!!.message)

        page.binding.llCommonPlan.performClick()
        assertEquals("p7", page.viewModel.brushPlanId.get())
        assertNull(page.viewModel.nursePlanId.get())
        screen.destroy()
    }
}
