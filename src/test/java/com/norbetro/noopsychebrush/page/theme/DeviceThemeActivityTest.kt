/*
 * Runs DeviceThemeActivity and DeviceC2ThemeActivity against one BackendServer kept for the whole
 * class. The deletion test binds a brush and seeds "SetThemeList" with two custom themes. It then
 * long-presses the first tile, clicks the delete icon that appears, and waits for the adapter to
 * shrink and for a DelTheme call. The crop test delivers a RESULT_OK crop result to a freshly
 * built C2 page and checks that no uncaught exception reached the default handler. bindBrush, seed
 * and waitFor come from the device UI tests.
 */
package com.norbetro.noopsychebrush.page.theme

import android.app.Activity
import android.content.Intent
import android.view.View
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeItemBinding
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.torremex.library.db.UserDatabase
import java.util.concurrent.CopyOnWriteArrayList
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
import ui.binding.MutableBindingHolder

/** The brush's custom themes: a long press offers a theme's delete button, which deletes it on the server and from the list. */
@RunWith(RobolectricTestRunner::class)
class DeviceThemeActivityTest {

    @Test
    fun aDeletedCustomThemeLeavesTheList() {
        bindBrush("AA:BB:CC:DD:EE:72", "0003")
        // Two custom entries, ids 11 and 12, each with an empty "coustomUrl".
        server.seed("SetThemeList", """{"type":0,"pitchId":"","custom":[{"customId":"11","coustomUrl":""},{"customId":"12","coustomUrl":""}]}""")
        val activity = Robolectric.buildActivity(DeviceThemeActivity::class.java).setup().get()
        val list = activity.binding.listCustom
        // Two pictures and the add tile.
        assertTrue(waitFor { list.adapter?.itemCount == 3 })
        // A RecyclerView creates no view holders until it is measured and laid out; a spec of 0 is
        // UNSPECIFIED.
        list.measure(0, 0); list.layout(0, 0, 1080, 600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // Laid out again so the holder at position 0 shows the state after the long press.
        list.measure(0, 0); list.layout(0, 0, 1080, 600)
        // The cast reaches the generated binding that the holder carries.
        val tile = (list.findViewHolderForAdapterPosition(0) as MutableBindingHolder).binding as DeviceNewThemeItemBinding
        assertEquals(View.VISIBLE, tile.ivDelete.visibility)

        tile.ivDelete.performClick()
        // DelTheme answers without data; the picture leaves the list.
        assertTrue(waitFor { list.adapter?.itemCount == 2 })
        // Any recorded call whose path ends in /DelTheme counts.
        assertTrue(server.calls().any { it.endsWith("/DelTheme") })
        activity.finish()
        UserDatabase.closeDatabase()
    }

    @Test
    fun aCropResultOnARecreatedC2PageDoesNotCrashTheApp() {
        bindBrush("AA:BB:CC:DD:EE:73", "0003")
        // A thread-safe list, because the handler may be called from a background thread.
        val crashes = CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The page was made again while the cropper ran, so it holds no crop file when the result arrives.
            val activity = Robolectric.buildActivity(DeviceC2ThemeActivity::class.java).setup().get()
            val crop = Intent("com.android.camera.action.CROP")
            activity.startActivityForResult(crop, 88211)
            // receiveResult matches the intent recorded by startActivityForResult and delivers
            // RESULT_OK with an empty Intent.
            shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent())
            // Gives background work started by the result time to fail before the main looper is
            // drained.
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
            assertEquals(listOf<Throwable>(), crashes)
            activity.finish()
        } finally {
            // Restored in finally, so a failing assertion does not leave the collecting handler
            // installed for later tests.
            Thread.setDefaultUncaughtExceptionHandler(previous)
            UserDatabase.closeDatabase()
        }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() { server = BackendServer.start(BackendServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}
