/*
 * Drives real activities and dialogs under Robolectric on a 360 by 800 dp xxhdpi screen, and
 * checks them as a person would. Words are found in laid-out windows, colours are read from a
 * drawn bitmap, and taps go to window coordinates as touch events. The helpers share one order:
 * layOut sizes the window first, so positions from getLocationInWindow are real and readableGround
 * draws at that size. A stub backend, started once for the class, answers the screens' requests
 * and records what they post.
 */
package com.norbetro.noopsychebrush.page

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.wifi.AddNetActivity
import com.norbetro.noopsychebrush.page.device.ui.wifi.DeviceAddNetFirstFragment
import com.norbetro.noopsychebrush.page.device.ui.wifi.DeviceToWifiConnectFragment
import com.norbetro.noopsychebrush.page.user.UserInfoActivity
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.utils.ThrottleState
import com.torremex.module.share.dialog.ClassifyShareDialog
import com.torremex.star.RewardActivity
import com.torremex.star.RewardMedalFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import share.ShareScene
import java.util.concurrent.TimeUnit

/** Lays the dialog's window out at a phone's width. */
fun layOut(dialog: Dialog): View = dialog.window!!.decorView.apply {
    // 1080 px is 360 dp at xxhdpi's density of 3, taken exactly. The height may reach 2400 px (800
    // dp), so the window takes only the height it needs.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    // Runs work posted during measure and layout.
    ShadowLooper.idleMainLooper()
}

/** Touches [view]'s centre in its dialog's laid-out window as a finger does. */
fun touchInDialog(dialog: Dialog, view: View) {
    val window = layOut(dialog)
    // The view's top-left in window coordinates; half its size is added below to hit its centre.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    // Every tap in this file clears lastClickTime first, so an earlier tap does not hold this one
    // back.
    ThrottleState.lastClickTime = 0L
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // DOWN and UP share one timestamp and position, so the pair reads as a quick tap.
        val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
    }
    // Runs the click handlers and dismissals the tap posted.
    ShadowLooper.idleMainLooper()
}

/** The ground drawn beside [button]'s word in its laid-out window: opaque, and the word's colour stands out on it. */
fun readableGround(button: TextView): Int {
    val root = button.rootView
    // Draws the whole window into a bitmap so the pixel behind the text can be read.
    val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(picture))
    val at = IntArray(2).also { button.getLocationInWindow(it) }
    // Samples halfway into the left padding at mid-height, inside the button's ground but to the
    // left of its text.
    val ground = picture.getPixel(at[0] + button.paddingLeft / 2, at[1] + button.height / 2)
    // The ground must be fully opaque, or what shows through it would decide the real contrast.
    assertEquals(255, Color.alpha(ground))
    assertTrue("${button.text}: ${Integer.toHexString(button.currentTextColor)} on ${Integer.toHexString(ground)}",
        ColorUtils.calculateContrast(button.currentTextColor, ground) >= 4.5)
    // The colour is returned so tests can check that two buttons differ.
    return ground
}

/** Checks that [word] shows over [button] in its dialog laid out at a phone's size, readable on the button's drawn ground. */
fun assertWordOn(dialog: Dialog, button: View, word: String) {
    val shown = ArrayList<View>().also { layOut(dialog).findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
    // Exactly one visible view of non-zero width may carry the word; hidden or collapsed copies
    // are ignored.
    val label = shown.single { it.isShown && it.width > 0 } as TextView
    val at = IntArray(2).also { button.getLocationInWindow(it) }
    val labelAt = IntArray(2).also { label.getLocationInWindow(it) }
    // The label's centre must fall within the button's bounds, so the word sits over that button
    // even when it is a separate view.
    assertTrue(Rect(at[0], at[1], at[0] + button.width, at[1] + button.height).contains(labelAt[0] + label.width / 2, labelAt[1] + label.height / 2))
    readableGround(label)
}

/**
 * The dialogs at a phone's size: their buttons' words read on their grounds, the prize dialogs' OK buttons among them,
 * and the two buttons of a two-button dialog differ; their close marks, rows and buttons answer a finger's touch; the
 * Wi-Fi chooser says when it found no network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class DialogsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Converts dp to px for touch-target checks: 48 dp is 144 px at this density.
     */
    private fun dp(view: View, size: Int) = size * view.resources.displayMetrics.density

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLocationPromptsButtonsReadApartAndItsOkOpensTheAppSettings() {
        val activity = Robolectric.buildActivity(AddNetActivity::class.java,
            Intent(app, AddNetActivity::class.java).putExtra("mac", "AA:BB:CC:DD:EE:04").putExtra("deviceType", "0003")).setup().get()
        // The add-network steps live in the nav host's child fragment manager, and
        // primaryNavigationFragment is the step on screen.
        val steps = (activity.supportFragmentManager.findFragmentById(R.id.add_net_fragment) as NavHostFragment).childFragmentManager
        ThrottleState.lastClickTime = 0L
        (steps.primaryNavigationFragment as DeviceAddNetFirstFragment).binding.btnNext.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(steps.primaryNavigationFragment is DeviceToWifiConnectFragment)

        // without the location permission the Wi-Fi step asks for it
        val prompt = ShadowDialog.getLatestDialog() as TwoButtonTipDialog
        layOut(prompt)
        // Each button's ground must pass the contrast check, and the two grounds must differ from
        // each other.
        assertNotEquals(readableGround(prompt.leftButton), readableGround(prompt.rightButton))
        touchInDialog(prompt, prompt.rightButton)
        // The right button opens this app's details screen in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // A one-button notice built by hand, so its confirm button's ground can be checked.
        val notice = OneButtonTipDialog(activity).apply { content = "Themes need a newer brush"; buttonText = "OK" }
        notice.show()
        layOut(notice)
        readableGround(notice.confirmButton)
        val share = ClassifyShareDialog(activity, ShareScene.web)
        share.show()
        val close = share.findViewById<TextView>(R.id.btn_close)!!
        layOut(share)
        readableGround(close)
        // Tapping the close text must dismiss the share dialog.
        touchInDialog(share, close)
        assertFalse(share.isShowing)
    }

    @Test
    fun anEmptyNetworkChooserSaysSoUntilAScanFindsNetworks() {
        // With the permission granted and GPS on, the Wi-Fi step goes on to the chooser instead of
        // showing the prompt of the first test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        // The shadow Wi-Fi manager returns no networks until its results are replaced below.
        wifi.setScanResults(emptyList())
        val activity = Robolectric.buildActivity(AddNetActivity::class.java,
            Intent(app, AddNetActivity::class.java).putExtra("mac", "AA:BB:CC:DD:EE:05").putExtra("deviceType", "0003")).setup().get()
        val steps = (activity.supportFragmentManager.findFragmentById(R.id.add_net_fragment) as NavHostFragment).childFragmentManager
        ThrottleState.lastClickTime = 0L
        (steps.primaryNavigationFragment as DeviceAddNetFirstFragment).binding.btnNext.performClick()
        ShadowLooper.idleMainLooper()
        val page = steps.primaryNavigationFragment as DeviceToWifiConnectFragment
        ThrottleState.lastClickTime = 0L
        page.binding.ivChooseWifi.performClick()
        ShadowLooper.idleMainLooper()

        val chooser = page.wifiDialog!!
        val scanAgain = chooser.binding.tvRefreshWifi
        // Before any scan has ended, the no-data view is hidden.
        assertFalse(chooser.binding.layoutNoData!!.isShown)
        // the scan ends with no network
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        ShadowLooper.idleMainLooper()
        layOut(chooser)
        val noData = chooser.binding.layoutNoData!!
        // Shown and with a non-zero height after layout, so it really takes up space.
        assertTrue(noData.isShown && noData.height > 0)
        assertEquals(app.getString(R.string.device_wifi_no_network), (noData.getChildAt(0) as TextView).text.toString())

        // a second scan finds a network: its row shows and the no-data text goes
        wifi.setScanResults(listOf(ScanResult().apply { SSID = "home"; frequency = 2437; capabilities = "[ESS]" }))
        // The rescan control is at least 48 dp tall.
        assertTrue(scanAgain.height >= dp(scanAgain, 48))
        // The tap rescans, and the single result becomes one row.
        touchInDialog(chooser, scanAgain)
        layOut(chooser)
        assertEquals(1, chooser.binding.listWifiDevices.childCount)
        assertFalse(noData.isShown)
    }

    @Test
    fun theProfileDialogsCloseAndChooseByTouch() {
        routeFromThisApp()
        // The stub answers the profile request with nickname Annie and sex 2.
        server.seed("SetUserInfo", """{"nickName":"Annie","sex":2}""")
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        page.onEditNickName(page.binding.root)
        val name = ShadowDialog.getLatestDialog()
        val close = name.findViewById<View>(R.id.btn_dialog_close)!!
        touchInDialog(name, close)
        // The height is checked after the tap because touchInDialog lays the dialog out.
        assertTrue(close.height >= dp(close, 48))
        assertFalse(name.isShowing)

        page.onChooseSex(page.binding.root)
        val sex = ShadowDialog.getLatestDialog()
        val man = sex.findViewById<CheckBox>(R.id.radio_nan)!!
        val woman = sex.findViewById<CheckBox>(R.id.radio_woman)!!
        assertEquals(listOf("Male", "Female"), listOf(man.text.toString(), woman.text.toString()))
        val manRow = sex.findViewById<View>(R.id.layout_man)!!
        // Tapping the row, not the checkbox itself, must check Male and leave Female unchecked.
        touchInDialog(sex, manRow)
        assertTrue(manRow.height >= dp(manRow, 48))
        assertEquals(listOf(true, false), listOf(man.isChecked, woman.isChecked))
        touchInDialog(sex, sex.findViewById(R.id.btn_submit)!!)
        assertFalse(sex.isShowing)
        waitUntil { server.posted("UpdateUserInfo").isNotEmpty() }
        // The post carries 1 after choosing Male, though the seeded profile had 2.
        assertEquals(1, server.posted("UpdateUserInfo").last().asJsonObject.get("sex").asInt)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMedalDrawsConfirmationReadsAndTheWonMedalsDialogClosesByTouch() {
        routeFromThisApp()
        server.seed("SetLotteryMedalinitPage", """{"freeNum":1,"userPoints":10,"medalList":[{"sortName":"Stars","sortId":"s0"}]}""")
        server.seed("SetLotteryMedal", """{"residuePoint":10,"freeNum":0,"lotteryList":[{"medalId":"m1","medalImgUrl":"","name":"Star","isRepeat":false}]}""")
        val activity = Robolectric.buildActivity(RewardActivity::class.java,
            Intent(app, RewardActivity::class.java).putExtra("chapter", 2).putExtra("sortId", "s0")).setup().get()
        ShadowLooper.idleMainLooper()
        val lottery = (activity.supportFragmentManager.findFragmentById(com.torremex.star.R.id.reward_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RewardMedalFragment
        // The medal list fills from the seeded start page, which has one sort entry.
        waitUntil { lottery.binding.listMedalCustomsPass.adapter!!.itemCount == 1 }
        ThrottleState.lastClickTime = 0L
        // A single draw first opens a confirmation dialog.
        lottery.binding.btnPrizeWheelOne.performClick()

        val confirm = ShadowDialog.getLatestDialog()
        layOut(confirm)
        assertEquals(app.getString(R.string.star_medal_draw_no_remind), confirm.findViewById<CheckBox>(R.id.cb_remind)!!.text.toString())
        val cancel = confirm.findViewById<TextView>(R.id.iv_right)!!
        val ok = confirm.findViewById<TextView>(R.id.iv_left)!!
        // Here cancel is on iv_right and OK on iv_left, and their grounds must differ.
        assertNotEquals(readableGround(cancel), readableGround(ok))
        touchInDialog(confirm, ok)
        assertFalse(confirm.isShowing)

        // the won medal's dialog comes once the wheel has turned
        waitUntil { server.posted("LotteryMedal").isNotEmpty() }
        // Each check moves the looper a second ahead, so the wheel can finish and post the result
        // dialog.
        waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); ShadowDialog.getLatestDialog() != confirm }
        val won = ShadowDialog.getLatestDialog()
        assertNotEquals(confirm, won)
        val ivOk = won.findViewById<View>(R.id.iv_ok)!!
        val ivClose = won.findViewById<View>(R.id.iv_close)!!
        touchInDialog(won, ivClose)
        // Both targets are checked after the tap, once layOut has sized them, and each must reach
        // 48 dp.
        assertTrue(ivOk.height >= dp(ivOk, 48) && ivClose.height >= dp(ivClose, 48))
        assertFalse(won.isShowing)
        // shown again, its OK button reads OK, and a touch on the word closes it too
        won.show()
        assertWordOn(won, ivOk, "OK")
        touchInDialog(won, ivOk)
        assertFalse(won.isShowing)

        // ten medals at once come in the ten-medal dialog, whose OK button reads and closes it alike
        server.seed("SetLotteryMedal", """{"residuePoint":10,"freeNum":0,"lotteryList":[${(1..10).joinToString(",") { """{"medalId":"m$it","medalImgUrl":"","name":"Star $it","isRepeat":false}""" }}]}""")
        ThrottleState.lastClickTime = 0L
        lottery.binding.btnPrizeWheelTen.performClick()
        val confirmTen = ShadowDialog.getLatestDialog()
        touchInDialog(confirmTen, confirmTen.findViewById(R.id.iv_left)!!)
        // Two posts in all: the single draw's and this one.
        waitUntil { server.posted("LotteryMedal").size == 2 }
        waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); ShadowDialog.getLatestDialog() != confirmTen }
        val wonTen = ShadowDialog.getLatestDialog()
        assertNotEquals(confirmTen, wonTen)
        val tenOk = wonTen.findViewById<View>(R.id.iv_ok)!!
        assertWordOn(wonTen, tenOk, "OK")
        touchInDialog(wonTen, tenOk)
        assertFalse(wonTen.isShowing)
    }

    companion object {
        /**
         * Set in startBackend before any test runs.
         */
        private lateinit var server: stubs.backend.BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One server for the whole class on the stub's default port, stopped after the last
            // test.
            server = stubs.backend.BackendServer.start(stubs.backend.BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
