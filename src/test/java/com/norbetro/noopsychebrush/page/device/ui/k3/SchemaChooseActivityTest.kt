/*
 * Tests the K3 mode chooser of a connected brush. The test stores a mode number and a time per MAC
 * in BindDeviceCache, then checks that the page opens with the matching boxes checked. It then
 * presses another option and checks that the refused send leaves both the stored mode and the view
 * model's value unchanged.
 */
package com.norbetro.noopsychebrush.page.device.ui.k3

import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.torremex.library.db.UserDatabase
import com.torremex.library.resource.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The K3 modes page: a chosen mode goes to the brush, and is kept only once the brush takes it. */
@RunWith(RobolectricTestRunner::class)
class SchemaChooseActivityTest {

    @Test
    fun aChosenModeGoesToTheBrushWhichTheUnlicensedLibraryRefuses() {
        val mac = "AA:BB:CC:DD:EE:94"
        bindBrush(mac, "0008")
        // BindDeviceCache.instance can be null when nothing has made one yet, so one is made and
        // installed.
        val cache = BindDeviceCache.instance ?: BindDeviceCache().also { BindDeviceCache.instance = it }
        // Both values are stored under keys that end in the MAC, so each brush keeps its own mode
        // and time.
        cache.setK3ModeNum(4, mac)
        cache.kv.putInt("device_k3_mode_time_value$mac", 120)
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        val activity = Robolectric.buildActivity(SchemaChooseActivity::class.java).setup().get()
        // The brush's stored mode: the first box with 120 seconds.
        assertTrue(activity.binding.cbPlanCheck1.isChecked)
        assertTrue(activity.binding.rb1Btn2.isChecked)

        // The button is marked pressed before its click, as it would be under a finger.
        activity.binding.rb2Btn1.isPressed = true
        activity.binding.rb2Btn1.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.base_toast_synchronous_failure), ShadowToast.getTextOfLatestToast())
        // After the refused send, the stored mode is still 4 and the view model's value is still
        // 120.
        assertEquals(4, cache.kv.getInt("device_k3_mode_num$mac", 0))
        assertEquals(120, activity.viewModel.currentValue())
        // Clears the shared connected map, the page and the user database so later tests start
        // without this brush.
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        activity.finish()
        UserDatabase.closeDatabase()
    }
}
