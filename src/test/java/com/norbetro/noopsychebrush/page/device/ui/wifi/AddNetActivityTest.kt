/*
 * Drives the Wi-Fi set-up flow of AddNetActivity under Robolectric, walking its navigation
 * fragments from the first page to the Wi-Fi entry page and on to the connecting page.
 * connectBrush registers a connected DeviceConnection in the JalriToManager core under the test's
 * address, backed by a shadow GATT whose write callback appends each written value to the shared
 * written list, so the first test can check that nothing reached the brush. page reads the
 * fragment the nested navigation host currently shows, and click resets the click throttle and
 * drains the main looper so each tap and its navigation finish before the next lookup. The second
 * test feeds shadow scan results and checks which networks the chooser dialog lists and what a tap
 * on one fills in.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceConnection
import app.store.AppStatusCache
import blufi.BleUuids
import com.alibaba.android.arouter.launcher.ARouter
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.databinding.DeviceAddNetPage
import com.norbetro.noopsychebrush.databinding.DeviceToWifiConnectFragmentBinding
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.UserDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowLooper
import toothbrush.StandInToothbrush
import java.util.Collections

/** The device page's route opens the Wi-Fi set-up, whose last step sends to the bound brush. */
@RunWith(RobolectricTestRunner::class)
class AddNetActivityTest {
    /**
     * Taken from the Robolectric application, so the system services and the cache used below
     * belong to the same test app.
     */
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
    private val address = "AA:BB:CC:DD:EE:03"
    /**
     * Shared between the GATT write callback and the assertions; it stays empty unless a
     * characteristic write completes on the gatt.
     */
    private val written = Collections.synchronizedList(ArrayList<ByteArray>())

    /**
     * Runs after each test so no open user database handle carries into the next one, which binds
     * a brush again.
     */
    @After
    fun tearDown() = UserDatabase.closeDatabase()

    /** The bound brush, connected through DeviceConnection to the stand-in, as the Wi-Fi command tests do. */
    private fun connectBrush() {
        // Stores the binding for this address with device type "0003"; the route in the first test
        // passes the same pair as extras.
        bindBrush(address, "0003")
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The write and notify characteristics go under one primary service, which is added as
        // discoverable before discoverServices is called so the gatt reports it.
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(BleUuids.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(BleUuids.UUID_NOTIFICATION_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(BluetoothGattCharacteristic(BleUuids.UUID_WRITE_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(notify)
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        val recorder = object : BluetoothGattCallback() {
            // Each completed characteristic write lands here and appends the characteristic's
            // value to written.
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) { written += c.value }
        }
        // The recorder and the notify characteristic are wrapped in a StandInToothbrush and set as
        // the gatt's callback, so writes reach the recorder through that wrapper.
        shadowOf(gatt).setGattCallback(StandInToothbrush(recorder, notify, info = ""))
        // Built on the same gatt and address, as a TORREMEX_SE_PRO using MtuSize.DEFAULT.
        val device = DeviceConnection(app, gatt, 500, 500, false, address, DeviceType.TORREMEX_SE_PRO, "1.0", MtuSize.DEFAULT, false)
        // Putting it in the core's connectedDevices map under the address, marked connected, is
        // what lets code looking up this address find a connected device.
        JalriToManager.getInstance().bleCore.connectedDevices[address] = ConnectedDeviceInfo().apply { isConnected = true; setCommand(device) }
    }

    /**
     * The visible page is the primary navigation fragment of the child manager inside
     * add_net_fragment; either !! throws if the host or its navigation is not set up yet.
     */
    private fun page(activity: AddNetActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.add_net_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Zeroing the shared throttle timestamp lets a click through even right after another; idling
     * the main looper then runs the posted navigation so page() sees the new fragment.
     */
    private fun click(view: View) {
        ThrottleState.lastClickTime = 0L
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theRouteOpensTheSetUpWhoseWifiStepEndsAtTheLicenceRefusal() {
        connectBrush()
        // The server name that the main screen keeps (MainActivityTest).
        AppStatusCache().kv.putString("v1_wifi_server_name", "brush.server.test")
        // A bare activity serves only as the caller for ARouter; Robolectric records the start
        // request instead of launching anything.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ARouter.getInstance().build("/module_ble/add_net").withString("mac", address).withString("deviceType", "0003")
            .navigation(caller, 0)
        // nextStartedActivity takes the recorded intent, and the same intent then builds the real
        // AddNetActivity, so it reads exactly the extras the route set.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AddNetActivity::class.java.name, intent.component!!.className)
        assertEquals(address, intent.getStringExtra("mac"))

        val activity = Robolectric.buildActivity(AddNetActivity::class.java, intent).setup().get()
        assertTrue(activity.binding is DeviceAddNetPage)
        // The cast fails if Next on the first page did not move the flow to the Wi-Fi page.
        click((page(activity) as DeviceAddNetFirstFragment).binding.btnNext)
        val wifi = (page(activity) as DeviceToWifiConnectFragment).binding as DeviceToWifiConnectFragmentBinding
        wifi.editWifiName.setText("home")
        wifi.editWifiPwd.setText("secret")
        // Next on the Wi-Fi page moves to the connecting page carrying the typed name.
        click(wifi.btnNext)

        // The server address goes to the bound, connected brush; without the SDK's sign-in the
        // library refuses it (67) before a byte is written, and the page offers to set up again.
        val connect = page(activity) as DeviceAddNetFragment
        // A second idle runs what the connecting page posted after it appeared, so its failure
        // state is set before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("home", connect.wifiName)
        assertEquals(View.VISIBLE, connect.binding.btnConnectAgain.visibility)
        assertEquals("Set up Wi-Fi again", connect.binding.btnConnectAgain.text.toString())
        assertEquals(activity.getString(com.torremex.library.resource.R.string.device_connect_device_connect_wifi_fail),
            connect.binding.tvFailTitle.text.toString())
        // An empty list proves no characteristic write completed on the gatt.
        assertEquals(emptyList<ByteArray>(), written)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theNetworkIconListsTheScannedTwoPointFourGigahertzNetworksAndATapFillsTheName() {
        // The location permission and an enabled GPS provider are set before the activity is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fun network(ssid: String, frequency: Int, capabilities: String) =
            ScanResult().apply { SSID = ssid; this.frequency = frequency; this.capabilities = capabilities }
        // Four results: "home" at 2437 MHz with WPA2, "cafe" at 2412 MHz open, "fast" at 5180 MHz
        // and one with no name at 2462 MHz; the icon map below expects only the first two, so the
        // 5 GHz and unnamed entries are dropped and the capability string picks the icon.
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(listOf(network("home", 2437, "[WPA2-PSK-CCMP][ESS]"),
            network("cafe", 2412, "[ESS]"), network("fast", 5180, "[WPA2-PSK-CCMP][ESS]"), network("", 2462, "[ESS]")))
        val activity = Robolectric.buildActivity(AddNetActivity::class.java,
            Intent(app, AddNetActivity::class.java).putExtra("mac", address).putExtra("deviceType", "0003")).setup().get()
        click((page(activity) as DeviceAddNetFirstFragment).binding.btnNext)
        val wifiPage = page(activity) as DeviceToWifiConnectFragment
        val wifi = wifiPage.binding as DeviceToWifiConnectFragmentBinding
        // A finger on the network button, at a phone's size, opens the chooser.
        ThrottleState.lastClickTime = 0L
        // The tap goes through a touch at the icon's centre rather than performClick.
        touchAtCentre(activity, wifi.ivChooseWifi)
        // Next stands at a finger's height (48 dp at xxhdpi).
        assertTrue(wifi.btnNext.height >= 144)

        // The dialog's list, laid out at a phone's width, shows the named 2.4 GHz networks with their lock icons.
        val dialog = wifiPage.wifiDialog!!
        // The dialog root is measured at exactly 1080 px wide and up to 2400 px tall, then laid
        // out, so its list creates its row views before they are read.
        val root = dialog.binding.root
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        ShadowLooper.idleMainLooper()
        val list = dialog.binding.listWifiDevices
        // Rows are keyed by the text of the first TextView inside each row's first child group,
        // which holds the SSID.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.associateBy {
            ((it.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()
        }
        // createdFromResId tells which mipmap each row's icon was loaded from.
        val icons = rows.mapValues { shadowOf(it.value.findViewById<ImageView>(R.id.iv_wifi_icon)!!.drawable).createdFromResId }
        assertEquals(mapOf("home" to com.torremex.library.resource.R.mipmap.device_wifi_icon,
            "cafe" to com.torremex.library.resource.R.mipmap.device_wifi_no_password), icons)

        // A tap on the locked one fills the page's name field, asks for its password and closes the dialog.
        ThrottleState.lastClickTime = 0L
        // The click goes on the row itself to pick the network.
        rows.getValue("home").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("home", wifi.editWifiName.text.toString())
        // "home" carries WPA2 in its capabilities, so the page marks a password as required.
        assertTrue(wifiPage.pwdRequired)
        assertFalse(dialog.isShowing)
    }
}
