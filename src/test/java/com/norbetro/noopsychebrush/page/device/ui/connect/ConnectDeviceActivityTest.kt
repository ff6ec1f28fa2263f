/*
 * Opens ConnectDeviceActivity for a fixed MAC with model 0002, with Bluetooth on or off, and
 * watches what it posts over LiveEventBus and how it finishes. open grants BLUETOOTH_CONNECT, sets
 * the enabled state of the library's adapter shadow, and passes mac, deviceType and isChangeDevice
 * as extras. Tests subscribe with observeForever before opening and then idle the main looper for
 * a fixed time. One test also starts a TorremexDataService to see which brush it connects; the
 * others read binding.state, the RefreshChildId posts and the activity's result.
 */
package com.norbetro.noopsychebrush.page.device.ui.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalrito.lib.JalriToManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.device.ConnectStateEvent
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Reconnecting a bound brush from its device page, the role in use's or another role's. */
@RunWith(RobolectricTestRunner::class)
class ConnectDeviceActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TorremexApplication>()
    private val mac = "AA:BB:CC:DD:EE:31"

    private fun open(bluetoothOn: Boolean, changeDevice: Boolean = false): ConnectDeviceActivity {
        // Granted on the application's shadow before the page is built.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // The adapter the Bluetooth library reads.
        shadowOf(JalriToManager.getInstance().bluetoothAdapter).setEnabled(bluetoothOn)
        val intent = Intent(app, ConnectDeviceActivity::class.java).putExtra("mac", mac).putExtra("deviceType", "0002")
            .putExtra("isChangeDevice", changeDevice)
        return Robolectric.buildActivity(ConnectDeviceActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSecondRolesBrushIsTheOneTheDataServiceConnects() {
        // bindBrush clears the tables and binds another brush to r1; the page's MAC is then bound
        // to r2.
        bindBrush("AA:BB:CC:DD:EE:32", "0002")
        UserDatabase.getInstance(app, UserSession.getUserId()).userHabitDao()
            .insertLabels(BindLabelEntity(groupId = "r2", deviceMac = mac, deviceModel = "0002", deviceAt = "0002"))
        // A created and started data service, whose deviceAddress is checked once the page has
        // opened.
        val controller = Robolectric.buildService(TorremexDataService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val states = ArrayList<ConnectStateEvent>()
        // Subscribed before the page opens so no status post is missed.
        LiveEventBus.get("ble_connect_status_event", ConnectStateEvent::class.java).observeForever { states += it }
        open(bluetoothOn = true, changeDevice = true)
        // Idles the main looper through 300 ms of posted and delayed work.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

        // Opening the page switched the role in use to the one this brush is bound to.
        assertEquals("r2", UserSession.getRoleId())
        assertEquals(mac, service.deviceAddress)
        // The service asked the library to connect this brush, which its licence check refuses.
        assertEquals(listOf(mac), states.filter { it.state == 3 }.map { it.mac })
        controller.destroy()
        UserDatabase.closeDatabase()
    }

    @Test
    fun aBoundBrushIsAskedToReconnectAndTheConnectionGoesBackToTheCaller() {
        val refreshes = ArrayList<Pair<*, *>>()
        LiveEventBus.get("RefreshChildId", Pair::class.java).observeForever { refreshes += it }
        val activity = open(bluetoothOn = true)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // Connecting: the data service is told to reconnect the bound brush of this page.
        assertEquals(2, activity.binding.state)
        assertEquals(listOf(Pair(false, true)), refreshes)

        // A status of 2 for this page's MAC: the page finishes with RESULT_OK and passes the 2
        // back as connectState.
        LiveEventBus.get("ble_connect_status_event", ConnectStateEvent::class.java).post(ConnectStateEvent(mac, 2))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("connectState", 0))
    }

    @Test
    fun withBluetoothOffThePageAsksForItAndConnectsNothing() {
        val refreshes = ArrayList<Pair<*, *>>()
        LiveEventBus.get("RefreshChildId", Pair::class.java).observeForever { refreshes += it }
        val activity = open(bluetoothOn = false)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // State 1 with Bluetooth off, compared with 2 while connecting; nothing is posted to
        // RefreshChildId.
        assertEquals(1, activity.binding.state)
        assertEquals(emptyList<Pair<*, *>>(), refreshes)
        assertFalse(activity.isFinishing)
    }
}
