/*
 * Points the app's Retrofit config at a MockWebServer started before each test and shut down after
 * it. It then calls brushVoiceVideo on a VoiceWifiViewModel built on the Robolectric application.
 * The answer arrives asynchronously, so the test idles the main looper in a 10 ms poll until hint
 * changes or 10 seconds pass. It then checks the request path and the fields filled from the
 * answer.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice_v1

import app.network.RetrofitManager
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

/** The voice page shows the guide video the server names; its switches still go to the bound brush. */
@RunWith(RobolectricTestRunner::class)
class VoiceWifiViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set before the view model is built, so its calls go to the mock server; the `!!` fails
        // if no config exists.
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theGuideVideoFillsCoverTimeAndLinkButNotTheBrushAddress() {
        server.enqueue(MockResponse().setBody(
            """{"state":true,"code":200,"msg":"ok","data":{"url":"http://v/1.mp4","timeLong":75,"vocImg":"http://i/1.png"}}"""))
        val viewModel = VoiceWifiViewModel(RuntimeEnvironment.getApplication())
        val brush = viewModel.deviceMac

        viewModel.brushVoiceVideo()
        val until = System.currentTimeMillis() + 10_000
        // The time limit makes a missing answer fail the assertions below instead of hanging the
        // test.
        while (viewModel.hint.get() != "1:15" && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        assertEquals("/mall/v1/V1AppBrushContoller/GetBrushVoiceVideo", server.takeRequest().path)
        assertEquals("1:15", viewModel.hint.get())
        assertEquals("http://i/1.png", viewModel.title3.get())
        assertEquals("http://v/1.mp4", viewModel.videoUrl)
        // deviceMac was read before the call, and the answer must leave it unchanged.
        assertEquals(brush, viewModel.deviceMac)
    }
}
