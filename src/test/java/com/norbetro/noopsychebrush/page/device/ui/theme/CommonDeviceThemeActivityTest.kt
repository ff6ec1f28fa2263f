package com.norbetro.noopsychebrush.page.device.ui.theme

import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.torremex.library.db.UserDatabase
import com.torremex.library.resource.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The brush screen themes: the grid offers the eleven built-in themes, a pick goes to the
 * connected brush, and the licence check of the Bluetooth library (no key here) refuses it.
 */
@RunWith(RobolectricTestRunner::class)
class CommonDeviceThemeActivityTest {
    private val mac = "AA:BB:CC:DD:EE:71"

    @Test
    fun aPickedThemeGoesToTheBrushWhichTheUnlicensedLibraryRefuses() {
        bindBrush(mac, "0003")
        (BindDeviceCache.instance ?: BindDeviceCache().also { BindDeviceCache.instance = it }).setDeviceThemeNum(mac, 4)
        // Bluetooth on and the brush connected, as the connect page leaves them.
        shadowOf(JalriToManager.getInstance().bluetoothAdapter).setEnabled(true)
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        val activity = Robolectric.buildActivity(CommonDeviceThemeActivity::class.java).setup().get()
        val grid = activity.binding.recyclerTheme
        assertEquals(11, grid.adapter!!.itemCount)
        // The stored theme 4 is the fourth tile.
        assertEquals(3, activity.themeAdapter!!.selectedPosition)

        // The theme in use is not sent again: the apply button waits for another pick.
        val apply = activity.binding.layoutButtonTheme
        assertFalse(apply.isEnabled)

        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(0, activity.themeAdapter!!.selectedPosition)
        ShadowLooper.idleMainLooper()
        assertTrue(apply.isEnabled)
        apply.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.base_toast_synchronous_failure), ShadowToast.getTextOfLatestToast())
        assertEquals(4, activity.themeAdapter!!.themeModel.getThemeNum())
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        UserDatabase.closeDatabase()
    }
}
