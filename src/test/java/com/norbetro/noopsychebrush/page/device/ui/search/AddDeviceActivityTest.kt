package com.norbetro.noopsychebrush.page.device.ui.search

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.norbetro.noopsychebrush.page.user.collect.CollectInfoActivity
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.UserDatabase
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import com.torremex.library.resource.R as LibR

/** Adding a brush: the search finds and connects it, then the bind pages follow as the search graph says. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TorremexApplication>()
    private val mac = "AA:BB:CC:DD:EE:71"

    private var service: ServiceController<TorremexDataService>? = null
    private var screen: ActivityController<AddDeviceActivity>? = null

    // The screen's and the service's event observers don't outlive the test.
    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        service?.destroy()
        UserDatabase.closeDatabase()
    }

    private fun page(activity: AddDeviceActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.search_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun click(view: View) {
        ThrottleState.lastClickTime = 0L
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The add page, its scan finding a brush of this model, the user's tap on it and its connection. */
    private fun connectFoundBrush(model: String): AddDeviceActivity {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val adapter = JalriToManager.getInstance().bluetoothAdapter
        shadowOf(adapter).setEnabled(true)
        val service = Robolectric.buildService(TorremexDataService::class.java).create().startCommand(0, 1).also { this.service = it }.get()
        val activity = Robolectric.buildActivity(AddDeviceActivity::class.java).setup().also { this.screen = it }.get()
        click((page(activity) as DeviceSearchFirstFragment).binding.btnNext)

        // The library's licence refuses the scan; from here on the test stands in for a licensed
        // library, whose scan starts and finds the brush.
        val search = page(activity) as DeviceSearchDeviceFragment
        search.viewModel.onStartScan()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        search.viewModel.onFoundDevice(TorremexBluetoothDevice("Torremex", mac, -40, null, adapter.getRemoteDevice(mac)))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        search.binding.listDevices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The brush connects and its information is read, which the library reports to the data service.
        val info = ConnectedDeviceInfo().apply { deviceBleMac = mac; deviceIdModelNumber = model; protocol = model }
        service.onCompleteConnection(mac, info, false)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun aWifiBrushSkipsItsWifiIsBoundAndGetsTheRoleTheUserAdds() {
        // ARouter keeps the application it was first started with; point it at this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val server = BackendServer.start(BackendServer.DEFAULT_PORT)
        try {
            server.seed("SetBindBrush", """{"deviceModel":"0005","deviceName":"Kids brush"}""")
            server.seed("SetPublicLabel", """{"label":["Dad","Mum"]}""")
            server.seed("SetNewHardware", """{"newHardWare":null,"isAppDown":false}""")
            // The bound brush's plans (the user has no custom plan yet) and firmware are fetched
            // on the way; their answers are taken without a crash.
            val crashes = ArrayList<Throwable>()
            Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
            val activity = connectFoundBrush("0005")
            assertTrue(page(activity) is DeviceToWifiConnectFragment)
            click(activity.binding.llToSkip)
            val skip = page(activity) as DeviceWifiSkipFragment
            assertEquals("0005", skip.deviceType)
            click(skip.binding.btnSkip)

            assertTrue(waitFor { page(activity) is DeviceBindFinishFragment })
            val finish = page(activity) as DeviceBindFinishFragment
            assertTrue(finish.binding.tvBindDevice.text.contains("Kids brush"))
            // The server's roles, then the row that adds one.
            assertTrue(waitFor { finish.binding.listRoles.adapter!!.itemCount == 3 })
            ShadowLooper.idleMainLooper()
            // The add button hands the role page the bound brush, as the add-role row does.
            click(finish.binding.btnAdd)
            assertEquals(mac, (page(activity) as DeviceAddRoleFragment).bindDeviceInfo!!.deviceMac)
            activity.navController!!.popBackStack()
            ShadowLooper.idleMainLooper()
            val rows = (page(activity) as DeviceBindFinishFragment).binding.listRoles
            assertTrue(waitFor { rows.findViewHolderForAdapterPosition(2) != null })
            click(rows.findViewHolderForAdapterPosition(2)!!.itemView)
            val role = page(activity) as DeviceAddRoleFragment
            role.binding.etAddRole.setText("Grandma")
            click(role.binding.btnNext)

            assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
            assertEquals(CollectInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            val label = UserDatabase.getInstance(app, UserSession.getUserId()).userHabitDao().findLabelByName(mac)!!
            assertEquals("Grandma", label.groupName)
            assertEquals(listOf<Throwable>(), crashes)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
            server.stop()
        }
    }

    @Test
    fun aBindThatCannotReachTheServerOffersToBindAgain() {
        val activity = connectFoundBrush("0002")
        val bind = page(activity) as DeviceToBindFragment
        assertTrue(waitFor { bind.viewModel.bindState.get() == 0 })
        assertEquals(activity.getString(LibR.string.device_connect_device_bind_fail), bind.binding.tvFailTitle.text.toString())
    }
}
