/*
 * Runs BrushHeaderActivity against a local BackendServer that is started once for the class on its
 * default port. The test binds a brush and seeds the SetBrushHead answer, then waits for the view
 * model to show the seeded days and count. It then confirms a reset through the two-button dialog
 * and waits for the first value to drop to 0 and a ReplaceBrushHead call to be recorded.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.db.UserDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The brush head page of a brush whose head the server counts: its usage shows, and a reset goes to the server. */
@RunWith(RobolectricTestRunner::class)
class BrushHeaderActivityTest {

    @Test
    fun theHeadsUsageShowsAndAConfirmedResetClearsIt() {
        bindBrush("AA:BB:CC:DD:EE:41", "0002")
        // days and count are what firstValue and secondValue show; insteadCount is seeded but not
        // checked.
        server.seed("SetBrushHead", """{"days":45,"count":90,"insteadCount":2}""")
        val activity = Robolectric.buildActivity(BrushHeaderActivity::class.java).setup().get()
        // waitFor, since the answer comes back on another thread.
        assertTrue(waitFor { activity.viewModel.firstValue.get() == "45" })
        assertEquals("90", activity.viewModel.secondValue.get())

        activity.binding.btnChange.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TwoButtonTipDialog
        // The right button confirms the reset.
        dialog.findViewById<android.view.View>(R.id.btn_dialog_right)!!.performClick()
        assertTrue(waitFor { activity.viewModel.firstValue.get() == "0" })
        assertTrue(server.calls().any { it.endsWith("/ReplaceBrushHead") })
        UserDatabase.closeDatabase()
    }

    companion object {
        /**
         * One server for the whole class, started before and stopped after all its tests.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() { server = BackendServer.start(BackendServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}
