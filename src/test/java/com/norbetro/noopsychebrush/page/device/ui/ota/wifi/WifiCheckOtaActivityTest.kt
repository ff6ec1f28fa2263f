/*
 * Runs the Wi-Fi firmware screen against the stub backend, which is started once for the class.
 * The "SetNewHardware" answer is seeded before the activity is built, because the screen asks for
 * it on its own during setup rather than on a click. The test then waits for haveNewVersion, finds
 * the upgrade RoundButton and checks that clicking it leaves a "BrushOTA" request at the stub.
 * That request must carry the bound MAC and the offered hardVer.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.wifi

import android.view.View
import android.view.ViewGroup
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.torremex.library.db.UserDatabase
import com.torremex.library.widget.round.RoundButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The Wi-Fi brush's firmware page: the server's newer firmware shows, and the upgrade asks the server to push it. */
@RunWith(RobolectricTestRunner::class)
class WifiCheckOtaActivityTest {

    /**
     * Depth-first search for the first RoundButton, parent before children; here it finds the
     * upgrade button.
     */
    private fun button(view: View): RoundButton? = when (view) {
        is RoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aNewerFirmwareShowsAndItsUpgradeIsSentForTheBrush() {
        bindBrush("AA:BB:CC:DD:EE:91", "0008")
        // Must precede buildActivity, since the request is sent while the screen is set up.
        server.seed("SetNewHardware", """{"newHardWare":{"id":4,"hardVer":"2.1.0","upInfo":"Night mode","size":"2MB"},"isAppDown":false}""")
        val activity = Robolectric.buildActivity(WifiCheckOtaActivity::class.java).setup().get()
        val model = activity.viewModel
        assertTrue(waitFor { model.haveNewVersion.get() == true })
        assertEquals("Night mode", model.tvFirmwareMsg.get())
        // Forces pending binding updates, so the visibility and text read below reflect the model.
        activity.binding.executePendingBindings()
        val upgrade = button(activity.binding.root)!!
        assertEquals(View.VISIBLE, upgrade.visibility)
        assertEquals(activity.getString(R.string.device_wifi_ota_update), upgrade.text.toString())

        upgrade.performClick()
        // stored stays null until the request reaches the stub, so the wait polls for it.
        assertTrue(waitFor { server.stored("BrushOTA") != null })
        val sent = server.stored("BrushOTA").asJsonObject
        assertEquals("AA:BB:CC:DD:EE:91", sent["mac"].asString)
        assertEquals("2.1.0", sent["otaVersion"].asString)
        UserDatabase.closeDatabase()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() { server = BackendServer.start(BackendServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}
