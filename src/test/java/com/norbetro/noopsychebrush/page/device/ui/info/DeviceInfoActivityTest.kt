/*
 * Tests the device settings page of a bound brush under Robolectric. Requests go to a local
 * BackendServer, started once in the companion for the whole class. Most tests call open, which
 * binds the brush, turns the Bluetooth adapter on, marks the MAC connected and keeps the
 * controller in screen. After each test, close clears the process-wide connected map, destroys any
 * page still held and closes the user database, so no brush or page carries into the next test.
 * tap, tapOpens and row let tests press a view, drain the main looper and read which screen was
 * started.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import com.norbetro.noopsychebrush.page.touchAtCentre
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity
import com.norbetro.noopsychebrush.page.device.ui.other.OtherInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.theme.CommonDeviceThemeActivity
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3Activity
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiActivity
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.norbetro.noopsychebrush.page.device.ui.wifi.AddNetActivity
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import dorberen.DorbeRenDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The device settings page of the role in use's brush: its Wi-Fi name request, unbinding and the rows that lead on. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoActivityTest {
    /**
     * Controller of the page the current test opened, kept so close can tear it down; a test that
     * destroys the page itself sets it back to null.
     */
    private var screen: ActivityController<DeviceInfoActivity>? = null

    @After
    fun close() {
        // The connected map belongs to a singleton shared by every test, so an entry left here
        // would make the next test's brush look connected.
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        // Safe calls skip teardown when no page is held.
        screen?.pause()?.stop()?.destroy()
        UserDatabase.closeDatabase()
    }

    /** The page of a connected brush of this model. */
    private fun open(mac: String, model: String): DeviceInfoActivity {
        // bindBrush binds the MAC and model to the role the page reads; open adds the enabled
        // adapter and the connected entry, which bindBrush alone leaves out.
        bindBrush(mac, model)
        shadowOf(JalriToManager.getInstance().bluetoothAdapter).setEnabled(true)
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        // The controller is stored before get returns, so close can destroy the page even when a
        // later assertion fails.
        return Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().also { screen = it }.get()
    }

    private fun DeviceInfoActivity.tap(view: View) {
        view.performClick()
        // Handlers may post their work; idling runs it before the test checks what it did.
        ShadowLooper.idleMainLooper()
    }

    /** The screen that a tap on this view starts. */
    private fun DeviceInfoActivity.tapOpens(view: View): String? {
        tap(view)
        // nextStartedActivity removes the intent it returns, so each call sees only starts not yet
        // read, and null means the tap started nothing.
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    /** The row that reads this text. */
    private fun DeviceInfoActivity.row(text: Int): View = ArrayList<View>().also {
        // findViewsWithText matches any view whose text contains the string, ignoring case, so
        // single with exact equality keeps just the row whose label is this string and fails on
        // none or several.
        binding.root.findViewsWithText(it, getString(text), View.FIND_VIEWS_WITH_TEXT)
    }.single { (it as TextView).text == getString(text) }

    @Test
    fun aWifiBrushsPageTakesAnAnswerWithNoWifiNameAndUnbindingClearsTheBrushFromTheRole() {
        // nothing is seeded under its Wi-Fi name: the brush is not on Wi-Fi yet
        val crashes = ArrayList<Throwable>()
        // Exceptions thrown on this thread while the Wi-Fi name request is handled are collected
        // instead of ending the test, so the check below can show that none happened.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Unlike open, this leaves the brush unconnected.
        bindBrush("AA:BB:CC:DD:EE:61", "0005")
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().also { screen = it }.get()
        // Waits until the request reached the server and the view model has no child coroutine
        // still running, so the answer without a Wi-Fi name has been fully handled.
        assertTrue(waitFor {
            server.calls().any { it.endsWith("/GetBrushWiFiName") } && activity.viewModel.viewModelScope.coroutineContext.job.children.none()
        })
        // The collecting handler is removed so later code on this thread is not affected.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), crashes)

        // Unbinding is reached through the popup under ivNext, then the confirm dialog's right
        // button.
        activity.binding.ivNext.performClick()
        activity.popupWindow!!.contentView.findViewById<View>(R.id.tv_unbind_device)!!.performClick()
        // Lets the confirm dialog appear so tipDialog is set before its button is pressed.
        ShadowLooper.idleMainLooper()
        activity.tipDialog!!.rightButton.performClick()

        // The page finishes only after the unbind request is answered, so that is polled.
        assertTrue(waitFor { activity.isFinishing })
        assertTrue(server.calls().any { it.endsWith("/UnBindBrush") })
        // The role with code r1 still has its label after unbinding; only its MAC is blanked.
        val label = UserDatabase.getInstance(activity, UserSession.getUserId()).userHabitDao().findLabelByCode("r1")!!
        assertEquals("", label.deviceMac)
    }

    @Test
    fun eachRowLeadsWhereItsHandlerSays() {
        // Each tapOpens reads and removes the one start its tap caused, so the assertions do not
        // see each other's screens.
        val activity = open("AA:BB:CC:DD:EE:62", "0008")
        with(activity) {
            assertEquals(OtherInfoActivity::class.java.name, tapOpens(binding.layoutOtherSet))
            assertEquals(CommonDeviceThemeActivity::class.java.name, tapOpens(row(R.string.device_theme_title)))
            assertEquals(ThemeK3Activity::class.java.name, tapOpens(binding.layoutThemeK3))
            assertEquals(VoiceWifiActivity::class.java.name, tapOpens(row(R.string.device_voice_wifi_text_title)))
            assertEquals(AddNetActivity::class.java.name, tapOpens(binding.layoutWifiAdd))

            // The reset row starts no screen; it asks first in a two-button dialog whose title is
            // checked.
            tap(binding.layoutReset)
            assertEquals(getString(R.string.device_reset_dialog_title), (ShadowDialog.getLatestDialog() as TwoButtonTipDialog).title)
            tap(binding.ivBack)
            // Back finishes this page rather than starting another.
            assertTrue(isFinishing)
        }
    }

    @Test
    fun aClosedPageNoLongerFollowsTheBrush() {
        val model = open("AA:BB:CC:DD:EE:65", "0008").viewModel
        // The level before closing; an unchanged level after a later battery event shows the
        // closed page's listener was removed.
        val level = model.batteryLevel.get()
        screen!!.pause().stop().destroy()
        // Cleared so close does not tear down the page a second time.
        screen = null
        // Any level differing from the current one would do.
        JalriToManager.getInstance().bleCore.onBatteryChange("AA:BB:CC:DD:EE:65", 55)
        // Runs any posted update before the level is compared.
        ShadowLooper.idleMainLooper()
        assertEquals(level, model.batteryLevel.get())
    }

    @Test
    fun theMorningAndEveningRemindersAreSwitchedOnAndTheirTimesSent() {
        val activity = open("AA:BB:CC:DD:EE:63", "0008")
        with(activity) {
            // The remind row turns flagK on once the server answers, and the server keeps one
            // entry for this MAC with status 1.
            tap(binding.rlRemind)
            assertTrue(waitFor { viewModel.flagK.get() == true })
            val kept = server.stored("BrushMorningAndEveningButtonStatus").asJsonArray.single().asJsonObject
            assertEquals("AA:BB:CC:DD:EE:63", kept.get("deviceMac").asString)
            assertEquals(1, kept.get("status").asInt)

            // The K3 remind row opens a dialog whose open button sends the times through
            // SetBrushWarnTime.
            tap(binding.layoutRemindK3)
            val dialog = ShadowDialog.getLatestDialog() as DorbeRenDialog
            dialog.binding!!.btnOpen.performClick()
            assertTrue(waitFor { server.calls().any { it.endsWith("/SetBrushWarnTime") } })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aFingerOnASwitchReachesItsRowAndTheRowsOfFeaturesTheBrushLacksAreHidden() {
        // Bluetooth is enabled, but the MAC is not marked connected, unlike in open.
        bindBrush("AA:BB:CC:DD:EE:64", "0008")
        shadowOf(JalriToManager.getInstance().bluetoothAdapter).setEnabled(true)
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().also { screen = it }.get()
        val window = activity.window.decorView
        // 1080 by 2400 px is the 360 by 800 dp screen at xxhdpi's factor of 3, and layout gives
        // every view bounds, which the touch at a view's centre needs.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 2400)
        // The suspend switch's row is not shown for this model.
        assertFalse(activity.binding.sbBrushSuspend.isShown)

        // the brush is not connected, so the lift-to-wake row's handler opens the connect page
        touchAtCentre(activity, activity.binding.sbLiftTheWakeUp)
        assertEquals(ConnectDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    companion object {
        /**
         * One server for all tests of the class, started before the first and stopped after the
         * last.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Every test in the class uses the same fixed port.
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}
