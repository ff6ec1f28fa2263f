/*
 * Opens MainActivity under Robolectric, switches to its devices tab, and checks the pages
 * DeviceFragment builds from the bind labels in the current user's database, then checks that
 * touches on those pages start the right screens. Each test sets role r1, clears the user's tables
 * and inserts the labels it needs before the activity is built. Every built activity is kept in
 * screens so @After can tear it down, and each test closes the user database at its end. Before
 * each touch, ThrottleState.lastClickTime is reset to 0.
 */
package com.norbetro.noopsychebrush.page.device.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.search.AddDeviceActivity
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import storage.BrushHeadStorage

/** The main screen's devices tab: one page per bound brush, the add page when none is bound. */
@RunWith(RobolectricTestRunner::class)
class DeviceTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<TorremexApplication>()

    /**
     * Collects every activity controller built, including one per pass of a looping test.
     */
    private val screens = ArrayList<ActivityController<*>>()

    // The screens' event observers don't outlive the test.
    @After
    fun destroy() = screens.forEach { it.pause().stop().destroy() }

    private fun openDevicesTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        // The devices tab button is found by view tag 1; idling lets the fragment switch finish
        // before the pages are looked up.
        activity.window.decorView.findViewWithTag<View>(1).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Device pages are children of the single DeviceFragment; single() fails if the tab fragment
     * is missing or doubled.
     */
    private fun pages(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<DeviceFragment>().single().childFragmentManager.fragments

    /**
     * Fixed screen qualifiers, set on each test that touches a view at its centre.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aBoundBrushHasItsPageAndATouchOnItsConnectButtonOpensTheConnectScreen() {
        UserSession.setRoleId("r1")
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        db.clearAllTables()
        // deviceModel and deviceAt are both 0002; the connect screen gets 0002 as its deviceType
        // extra.
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB:CC:DD:EE:21", deviceModel = "0002", deviceAt = "0002"))
        val activity = openDevicesTab()
        val page = pages(activity).filterIsInstance<DeviceItemFragment>().single()
        assertEquals("AA:BB:CC:DD:EE:21", page.bindLabel!!.deviceMac)

        // Cleared so an earlier click time cannot cause this touch to be ignored.
        ThrottleState.lastClickTime = 0L
        touchAtCentre(activity, page.binding.tvToConnect)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectDeviceActivity::class.java.name, started.component!!.className)
        assertEquals("AA:BB:CC:DD:EE:21", started.getStringExtra("mac"))
        assertEquals("0002", started.getStringExtra("deviceType"))
        UserDatabase.closeDatabase()
    }

    @Test
    fun theSecondRolesBrushHasItsOwnPageWithItsHeadDays() {
        UserSession.setRoleId("r1")
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        db.clearAllTables()
        db.userHabitDao().insertLabels(
            BindLabelEntity(groupId = "r1", deviceMac = "AA:BB:CC:DD:EE:22", deviceModel = "0002", deviceAt = "0002"),
            BindLabelEntity(groupId = "r2", deviceMac = "AA:BB:CC:DD:EE:23", deviceModel = "0002", deviceAt = "0002"))
        // Head usage stored for the second brush; its 37 shows below as "37d" on that brush's
        // page.
        BrushHeadStorage.saveUsage(37, 5, "AA:BB:CC:DD:EE:23")
        val activity = openDevicesTab()
        // Moving the pager to index 1 brings up the second label's page; idling lets it be
        // created.
        activity.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single().binding.vpDevices.currentItem = 1
        ShadowLooper.idleMainLooper()

        // Chosen by MAC, as the pager may hold pages for both brushes.
        val second = pages(activity).filterIsInstance<DeviceItemFragment>().single { it.bindLabel!!.deviceMac == "AA:BB:CC:DD:EE:23" }
        assertEquals("37d\nold", second.binding.tvUsedDays.text.toString())
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun withNoBoundBrushTheTabShowsTheAddPageAndATouchOnItsRowOpensTheAddScreen() {
        UserSession.setRoleId("r1")
        UserDatabase.getInstance(app, UserSession.getUserId()).clearAllTables()
        val activity = openDevicesTab()
        // With no labels there is exactly one child page.
        val page = pages(activity).single()
        assertTrue(page is NoDeviceItemFragment)

        ThrottleState.lastClickTime = 0L
        touchAtCentre(activity, (page as NoDeviceItemFragment).binding.llNoDevice)
        assertEquals(AddDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun withABrushAndWithNoneEachEntryShowsOnceAndATouchOnSettingsOpensThem() {
        // routeFromThisApp gives the application whose started activities are cleared and read in
        // the loop.
        val app = routeFromThisApp()
        UserSession.setRoleId("r1")
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        // Both cases in one test: first with a bound brush, then with the tables cleared and none.
        for (bound in listOf(true, false)) {
            db.clearAllTables()
            if (bound) bindBrush("AA:BB:CC:DD:EE:24", "0002")
            // Each pass builds a new MainActivity; the older one stays in screens until @After.
            val activity = openDevicesTab()
            val tab = activity.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single().binding
            // One group of entries: its theme, plan and settings rows show once, the other group's stay hidden.
            assertEquals(1, listOf(tab.layout1, tab.layout2).count { it.isShown })
            assertEquals(1, listOf(tab.llDeviceScheme, tab.llDeviceScheme2).count { it.isShown })
            assertEquals(1, listOf(tab.llDeviceSet, tab.llDeviceSetK3).count { it.isShown })
            // Both theme rows may be hidden, so zero or one is allowed.
            assertTrue(listOf(tab.llDeviceTheme, tab.llDeviceTheme2).count { it.isShown } <= 1)

            ThrottleState.lastClickTime = 0L
            // Cleared so the check sees only the start caused by this touch, not one from the
            // previous pass.
            shadowOf(app).clearNextStartedActivities()
            touchAtCentre(activity, listOf(tab.llDeviceSet, tab.llDeviceSetK3).single { it.isShown })
            assertEquals(DeviceInfoActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        UserDatabase.closeDatabase()
    }
}
