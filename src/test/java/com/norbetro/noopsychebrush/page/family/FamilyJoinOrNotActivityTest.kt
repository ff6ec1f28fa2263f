/*
 * Opens FamilyJoinOrNotActivity with an inviteQrCode extra at a phone's size against a class-wide
 * BackendServer seeded with a scan answer. It checks the two buttons' labels and that their
 * background colours differ, then touches Join at its centre, waits for the page to finish and
 * checks that the posted qrCode matches the extra and that FamilyJoinSuccessActivity was started
 * from the application.
 */
package com.norbetro.noopsychebrush.page.family

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The family invitation page: its two buttons read as declining and joining, and a touch on Join joins the inviter's space. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class FamilyJoinOrNotActivityTest {

    @Test
    fun aTouchOnJoinJoinsTheSpaceOfTheScannedCode() {
        // routeFromThisApp returns the application, whose recorded started activities are read at
        // the end.
        val app = routeFromThisApp()
        server.seed("SetFamilyScanTheCode", """{"inviteId":"i1","inviteNickName":"Grandpa"}""")
        val page = Robolectric.buildActivity(FamilyJoinOrNotActivity::class.java,
            Intent(app, FamilyJoinOrNotActivity::class.java).putExtra("inviteQrCode", "c7")).setup().get()
        val (decline, join) = page.binding.btnLeft to page.binding.btnRight
        assertEquals(listOf("Decline", "Join"), listOf(decline.text.toString(), join.text.toString()))
        // Both backgrounds must be ColorDrawable or the casts throw.
        assertNotEquals((decline.background as ColorDrawable).color, (join.background as ColorDrawable).color)

        // A touch at Join's centre goes through the view's touch handling rather than
        // performClick.
        touchAtCentre(page, join)
        waitUntil { page.isFinishing }
        // single() fails unless exactly one FamilyScanTheCode request was posted.
        assertEquals("c7", server.posted("FamilyScanTheCode").single().asJsonObject.get("qrCode").asString)
        assertEquals(FamilyJoinSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * One server for the class, started before and stopped after all tests.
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
