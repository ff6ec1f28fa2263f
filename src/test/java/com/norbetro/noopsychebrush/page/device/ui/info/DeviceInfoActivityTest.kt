package com.norbetro.noopsychebrush.page.device.ui.info

import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The device settings page of the role in use's brush: its Wi-Fi name request and unbinding. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoActivityTest {

    @Test
    fun aWifiBrushsPageAsksForItsWifiNameAndUnbindingClearsTheBrushFromTheRole() {
        bindBrush("AA:BB:CC:DD:EE:61", "0005")
        val screen = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup()
        val activity = screen.get()
        assertTrue(waitFor { server.calls().any { it.endsWith("/GetBrushWiFiName") } })

        activity.binding.ivNext.performClick()
        activity.popupWindow!!.contentView.findViewById<android.view.View>(com.norbetro.noopsychebrush.R.id.tv_unbind_device)!!.performClick()
        ShadowLooper.idleMainLooper()
        activity.tipDialog!!.rightButton.performClick()

        assertTrue(waitFor { activity.isFinishing })
        assertTrue(server.calls().any { it.endsWith("/UnBindBrush") })
        val label = UserDatabase.getInstance(activity, UserSession.getUserId()).userHabitDao().findLabelByCode("r1")!!
        assertEquals("", label.deviceMac)
        screen.pause().stop().destroy()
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
