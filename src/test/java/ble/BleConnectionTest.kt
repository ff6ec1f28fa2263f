/*
 * Tests BleDeviceManager's connection flow against Robolectric's Bluetooth shadows. Each manager
 * gets a connection listener and a state listener that append readable strings to errors and
 * states, so the order of callbacks can be asserted. Connecting finishes only after posted work
 * runs, so the tests poll: they idle the main looper and sleep 20 ms until a result arrives or a
 * deadline passes. The full connect test plays the remote device: once a GATT exists and the state
 * is CONNECT_START, it adds three services and reports the connection, and the manager then runs
 * through discovery, MTU, the equipment check and completion.
 */
package ble

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.callback.OnTorremexConnectionStateListener
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.entity.ConnectedDeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The connection core: a connect through GATT to a completed device, and the ways it ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleConnectionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val address = "AA:BB:CC:DD:EE:01"
    /**
     * JUnit creates a new test object for each test, so these lists start empty every time.
     */
    val errors = ArrayList<String>()
    val states = ArrayList<String>()
    private val connListener = object : OnTorremexConnectionListener {
        // Stored as "address:state", and the complete callback below adds "complete:address".
        override fun onConnectionStateChange(a: String, s: ConnectionState) { states += "$a:$s" }
        override fun onCompleteConnection(a: String, d: ConnectedDeviceInfo, f: Boolean) { states += "complete:$a" }
        override fun onError(a: String, code: Int, m: String?) { errors += "$a:$code" }
        override fun onTimeout(a: String, code: Int, m: String?) { errors += "timeout:$a:$code" }
    }
    /**
     * Only the address and the code are recorded, not the middle argument.
     */
    private val stateListener = OnTorremexConnectionStateListener { a, n, code -> states += "state:$a:$code" }

    /**
     * Every call builds a new manager with both listeners attached.
     */
    private fun manager(): BleDeviceManager = BleDeviceManager(context, true, JalriToManager.Options()).also {
        it.addConnectionListener(connListener); it.addConnectionStateListener(stateListener)
    }

    @Test fun connectWithAdapterOffReportsCode0() {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The adapter is switched off before connecting, so the attempt should fail at once.
        shadowOf(adapter).setEnabled(false)
        val m = manager()
        m.connectClient.connectDevice(adapter.getRemoteDevice(address), false)
        // The wait is capped at 5 s, so a missing error fails the assertion instead of hanging the
        // run.
        val deadline = System.currentTimeMillis() + 5000
        while (errors.isEmpty() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("$address:0"), errors)
        // A refused connect reports no state at all, not even CONNECT_START.
        assertEquals(emptyList<String>(), states)
    }

    @Test fun adapterOffDropsDevicesAndReportsState2() {
        val m = manager()
        val info = ConnectedDeviceInfo().apply { deviceBleName = "brush"; isConnected = true }
        // Calling onCompleteConnection directly registers the device as connected without GATT,
        // and it also reports state code 0.
        m.onCompleteConnection(address, info, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("complete:$address", "state:$address:0"), states)
        // An adapter STATE_OFF broadcast makes the manager drop its connected devices and report
        // code 2 for each one.
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(m.getConnectedDevice(address))
        assertEquals("state:$address:2", states.last())
    }

    @Test fun connectDiscoverReadAndComplete() {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val m = manager()
        val device = adapter.getRemoteDevice(address)
        // Builds a characteristic that can be read, notified and written, already holding the
        // given value.
        fun ch(u: java.util.UUID, v: ByteArray) = android.bluetooth.BluetoothGattCharacteristic(u, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ or android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY or android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE, android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ).also { it.value = v }
        // The model number "0003" is read into deviceIdModelNumber.
        val info = android.bluetooth.BluetoothGattService(bluetooth.uuid.DeviceInfoUuids.deviceInformationServiceUuid, 0).apply { addCharacteristic(ch(bluetooth.uuid.DeviceInfoUuids.modelNumberUuid, "0003".toByteArray())) }
        // The single battery byte 80 ends up in butteryValue.
        val battery = android.bluetooth.BluetoothGattService(bluetooth.uuid.BatteryUuids.batteryServiceUuid, 0).apply { addCharacteristic(ch(bluetooth.uuid.BatteryUuids.batteryLevelUuid, byteArrayOf(80))) }
        // The device's main service holds two characteristics, both with empty values.
        val main = android.bluetooth.BluetoothGattService(java.util.UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18"), 0).apply {
            addCharacteristic(ch(java.util.UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86"), ByteArray(0)))
            addCharacteristic(ch(java.util.UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31"), ByteArray(0)))
        }
        m.connectClient.connectDevice(device, false)
        var done = false
        val deadline = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < deadline) {
            val gatts = shadowOf(device).bluetoothGatts
            // The test acts only once the manager has opened a GATT and marked CONNECT_START,
            // because before that there is no GATT to hold the services.
            if (gatts.isNotEmpty() && m.connectClient.connectionStates[address] == ConnectionState.CONNECT_START) {
                val g = shadowOf(gatts.last())
                // The isConnected check stops the services from being added again on later passes
                // of the loop.
                if (!g.isConnected) { g.addDiscoverableService(info); g.addDiscoverableService(battery); g.addDiscoverableService(main); g.notifyConnection(address) }
            }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            // The loop ends on completion or on any error.
            done = states.contains("complete:$address") || errors.isNotEmpty()
        }
        assertEquals(emptyList<String>(), errors)
        val connected = m.getConnectedDevice(address)!!
        assertEquals("0003", connected.deviceIdModelNumber)
        assertEquals(80, connected.butteryValue)
        assertEquals("TorremexDevice", connected.getCommand()!!.javaClass.simpleName)
        // This is the full sequence of states, ending with the completion callback and state code
        // 0.
        assertEquals(listOf("$address:CONNECT_START", "$address:DISCOVER_SERVICES", "$address:CHANGE_MTU", "$address:CHECK_EQUIPMENT", "$address:COMPLETE", "complete:$address", "state:$address:0"), states)
        // remote drop: removed, state 2
        val gatt = shadowOf(device).bluetoothGatts.last()
        // A disconnection reported from the remote side is handled like the adapter going off: the
        // device is removed and state code 2 is reported.
        shadowOf(gatt).notifyDisconnection(address)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(m.getConnectedDevice(address))
        assertEquals("state:$address:2", states.last())
    }
}
