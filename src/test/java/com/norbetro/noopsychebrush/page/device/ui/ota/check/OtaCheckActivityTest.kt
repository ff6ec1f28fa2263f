package com.norbetro.noopsychebrush.page.device.ui.ota.check

import android.view.View
import android.view.ViewGroup
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.torremex.library.db.UserDatabase
import com.torremex.library.widget.round.RoundButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The firmware check of the bound brush asks the server for a newer firmware and shows it. */
@RunWith(RobolectricTestRunner::class)
class OtaCheckActivityTest {

    private fun button(view: View): RoundButton? = when (view) {
        is RoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theCheckShowsANewerFirmwareOnlyWhenTheServerHasOne() {
        bindBrush("AA:BB:CC:DD:EE:51", "0002")
        val activity = Robolectric.buildActivity(OtaCheckActivity::class.java).setup().get()
        activity.binding.executePendingBindings()
        val check = button(activity.binding.root)!!
        val model = activity.viewModel

        server.seed("SetNewHardware", """{"isAppDown":false}""")
        check.performClick()
        assertTrue(waitFor { model.progressBarVisible.get() == false })
        assertFalse(model.newVersion.get()!!)

        server.seed("SetNewHardware", """{"newHardWare":{"id":3,"hardVer":"1.0.3.0","upInfo":"Faster sync"},"isAppDown":false}""")
        check.performClick()
        assertTrue(waitFor { model.newVersion.get() == true })
        assertEquals("1.0.3.0", model.tvVersion.get())
        assertEquals("Faster sync", model.tvFirmwareMsg.get())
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
