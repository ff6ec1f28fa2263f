package com.norbetro.noopsychebrush.page.diagnosis

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import com.google.gson.JsonParser
import com.norbetro.noopsychebrush.TorremexApplication
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The oral check: the picked photo goes to the server signed, and the result page opens for the start page's result. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisStartActivityTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun thePhotoIsSentAndTheResultPageOpens() {
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        server.enqueue(MockResponse().setBody("""{"state":true,"code":200,"msg":"ok","data":{"reportId":"r9"}}"""))
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val screen = Robolectric.buildActivity(DiagnosisStartActivity::class.java, Intent(app, DiagnosisStartActivity::class.java)).setup()
        val page = screen.get()
        // No photo yet: nothing is sent.
        page.binding.btnDiagnosis.performClick()
        assertEquals(0, server.requestCount)

        val photo = File.createTempFile("teeth", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        page.viewModel.toDiagnosis(photo.path) // as the picker's callback hands the photo on
        val until = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
            started = shadowOf(page).peekNextStartedActivityForResult()?.intent
        }
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertTrue(sent.getAsJsonArray("imgList")[0].asJsonObject.get("base64").asString.startsWith("data:image/png;base64,"))
        val next = shadowOf(page).nextStartedActivityForResult
        assertEquals(DiagnosisResultActivity::class.java.name, next.intent.component!!.className)
        assertEquals(123456, next.requestCode)
        screen.destroy()
    }
}
