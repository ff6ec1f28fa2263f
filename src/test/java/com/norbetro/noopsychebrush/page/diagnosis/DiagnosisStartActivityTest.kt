/*
 * Runs the oral check pages against a BackendServer started once for the class on its default port
 * and stopped after both tests. Each test seeds canned answers for named actions with seed and
 * reads what the pages sent with posted. The first test checks that nothing is sent without a
 * photo, drives the picker's result callback by hand, then follows the result page it starts; the
 * second hosts DataDetectionReportFragment, starts a retest from it and checks that an OK result
 * reloads the report with newly seeded data. Both set TokenHelper.instance before building any
 * page.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.health.DataDetectionReportFragment
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.network.utils.TokenHelper
import java.io.File
import java.util.concurrent.TimeUnit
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

/** The oral check: a photo chosen from the album goes to the server signed, and the result page opens on its report. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisStartActivityTest {
    @Test
    fun aPhotoFromTheAlbumIsCheckedAndTheResultPageOpens() {
        // Both answers are seeded before the page is built, so the upload and the result page's
        // own request find them.
        server.seed("SetDiagnosis", """{"reportId":"r9"}""")
        server.seed("SetNoImgDiagnosis", """{"message":"Mild plaque"}""")
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // A fresh TokenHelper on the test app is installed before any page sends a request.
        TokenHelper.instance = TokenHelper(app)
        val screen = Robolectric.buildActivity(DiagnosisStartActivity::class.java, Intent(app, DiagnosisStartActivity::class.java)).setup()
        val page = screen.get()
        // No photo yet: nothing is sent.
        page.binding.btnDiagnosis.performClick()
        assertTrue(server.posted("Diagnosis").isEmpty())

        // The picker takes one tap in 600 ms, timed from its last tap as a fresh process has it.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Advances the paused main looper by one second, running anything due in that time before
        // the upload tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        page.binding.btnUploadPic.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The album hands back the chosen, cropped photo.
        val photo = File.createTempFile("teeth", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker activity is never run; its configured result listener is called with one item
        // whose path and crop path both point at the temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = photo.path; cutPath = photo.path }))
        waitUntil(850) { false } // the check button takes one tap in 800 ms
        page.binding.btnDiagnosis.performClick()

        // The result page is started for result with request code 123456, so seeing that request
        // means the upload's reply arrived.
        waitUntil { shadowOf(page).peekNextStartedActivityForResult()?.requestCode == 123456 }
        val sent = server.posted("Diagnosis").single().asJsonObject
        // The image travels as a PNG data URI in the first imgList entry.
        assertTrue(sent.getAsJsonArray("imgList")[0].asJsonObject.get("base64").asString.startsWith("data:image/png;base64,"))
        val next = shadowOf(page).nextStartedActivityForResult
        assertEquals(DiagnosisResultActivity::class.java.name, next.intent.component!!.className)
        // The captured intent builds the result page, which then fetches its own report.
        val result = Robolectric.buildActivity(DiagnosisResultActivity::class.java, next.intent).setup()
        waitUntil { result.get().diagnosisResult != null }
        assertEquals("Mild plaque", result.get().diagnosisResult!!.message)
        result.destroy()
        screen.destroy()
    }

    @Test
    fun aRetestFromTheReportReloadsTheReportWhenTheCheckSucceeds() {
        server.seed("SetHealthDiagnosisReport", """{"reportTime":"2026-01-05","isReports":[{"deviceMac":"","isReport":true}]}""")
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        TokenHelper.instance = TokenHelper(app)
        // A plain FragmentActivity hosts the report fragment, added with commitNow so its views
        // exist at once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val report = DataDetectionReportFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, report).commitNow()
        waitUntil { report.binding.tvDiagnosisDate.text.toString() == "2026-01-05" }
        report.binding.tvAgain.performClick()
        val retest = shadowOf(host.get()).nextStartedActivityForResult
        assertEquals(DiagnosisStartActivity::class.java.name, retest.intent.component!!.className)
        // Reseeding before the result is delivered means the reload can only show the new report
        // time.
        server.seed("SetHealthDiagnosisReport", """{"reportTime":"2026-01-12","isReports":[{"deviceMac":"","isReport":true}]}""")
        // An OK result delivered to the host is what makes the fragment load the report again.
        shadowOf(host.get()).receiveResult(retest.intent, Activity.RESULT_OK, null)
        waitUntil { report.binding.tvDiagnosisDate.text.toString() == "2026-01-12" }
        assertEquals("2026-01-12", report.binding.tvDiagnosisDate.text.toString())
        host.destroy()
    }

    /**
     * One server for the class, so both tests share its port and its seeds, which the second test
     * replaces midway.
     */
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
