/*
 * Builds OtaUploadActivity through upload, with an intent carrying "path" and "version" extras,
 * and checks what the screen does with the image file at that path. In the first test the brush is
 * bound and marked connected in the manager's device map; close clears that map and the database
 * after each test. Each test idles the main looper after setup so posted work runs, then reads the
 * outcome from viewModel.upgradeState and the panels bound to it.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.upload

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.torremex.library.db.UserDatabase
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The firmware upload to a connected brush: the downloaded image must be there, and the unlicensed library refuses the transfer. */
@RunWith(RobolectricTestRunner::class)
class OtaUploadActivityTest {
    /**
     * A getter, so each use fetches the current application rather than holding one from
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TorremexApplication>()
    private val mac = "AA:BB:CC:DD:EE:A1"

    @After
    fun close() {
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        UserDatabase.closeDatabase()
    }

    private fun upload(path: String) = Robolectric.buildActivity(OtaUploadActivity::class.java,
        Intent(app, OtaUploadActivity::class.java).putExtra("path", path).putExtra("version", "1.0.2.0")).setup().get()

    @Test
    fun aMissingImageIsReportedAndAPresentOneGoesToTheBrush() {
        bindBrush(mac, "0003")
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        // Nothing ever writes "none.bin", so the path names no file.
        upload(File(app.cacheDir, "none.bin").path)
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.device_dfu_text_ota_error_2), ShadowToast.getTextOfLatestToast())

        // Any existing file will do; the 64 bytes run 0 to 63.
        val image = File(app.cacheDir, "brush.bin").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val activity = upload(image.path)
        ShadowLooper.idleMainLooper()
        // 2 is the state that the refused transfer leaves in the model.
        assertEquals(2, activity.viewModel.upgradeState.get())
        // The refused upgrade's panel holds the button that tries it again.
        activity.binding.executePendingBindings()
        assertEquals(View.VISIBLE, activity.binding.layoutErr.visibility)
        assertEquals(app.getString(R.string.device_dfu_text_retry), (activity.binding.layoutErr.getChildAt(0) as android.widget.TextView).text.toString())
    }

    @Test
    fun theFinishButtonOfAFinishedUpgradeClosesThePage() {
        bindBrush(mac, "0003")
        val activity = upload(File(app.cacheDir, "none.bin").path)
        // The upgrade as a licensed library ends it.
        activity.viewModel.upgradeState.set(1)
        ShadowLooper.idleMainLooper()
        // The finish panel's first child is the button that closes the page.
        val finish = activity.binding.layoutOtaFinish.getChildAt(0)
        assertEquals(View.VISIBLE, activity.binding.layoutOtaFinish.visibility)
        finish.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
