package app.device

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import blufi.BleUuids
import com.jalrito.lib.blufi.response.BlufiScanResult
import com.jalrito.lib.callback.OnTorremexCloseWifiListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.callback.OnTorremexScanWifiListener
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothGatt
import toothbrush.StandInToothbrush
import java.lang.reflect.Proxy
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The Wi-Fi set-up (Blufi) commands of DeviceConnection against the stand-in toothbrush. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiSetupCommandsTest {

    private val address = "AA:BB:CC:DD:EE:02"
    /**
     * One entry per write, each byte masked to 0..255, so frames compare as plain integer lists.
     */
    private val written = Collections.synchronizedList(ArrayList<List<Int>>())
    private lateinit var device: DeviceConnection

    /** What the app's GATT callback does: confirm writes, hand notifications to the device. */
    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // The mask turns a negative Kotlin byte into its unsigned value.
            written += characteristic.value.map { it.toInt() and 0xFF }
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            device.sendData(characteristic.uuid, characteristic.value)
        }
    }

    /** A listener of the given type: records each call, done at onComplete. */
    private class Calls(type: Class<*>) {
        val done = CountDownLatch(1)
        val list = Collections.synchronizedList(ArrayList<Pair<String, List<Any?>>>())
        /**
         * Records every listener call except onComplete, which opens the latch, and methods
         * inherited from Any; the first argument, the address, is dropped.
         */
        val listener: Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "onComplete") done.countDown()
            else if (method.declaringClass != Any::class.java) list += method.name to args.drop(1)
            null
        }

        fun await(): List<Pair<String, List<Any?>>> {
            done.await(5, TimeUnit.SECONDS)
            // Arguments become strings so results compare against plain strings; tests that need a
            // typed argument read list instead.
            return list.filter { it.first != "onStart" }.map { (name, args) -> name to args.map { it?.toString() } }
        }
    }

    private fun connect(brush: (BluetoothGattCharacteristic) -> StandInToothbrush): DeviceConnection {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(BleUuids.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(BleUuids.UUID_NOTIFICATION_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(BluetoothGattCharacteristic(BleUuids.UUID_WRITE_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(notify)
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        shadowOf(gatt).setGattCallback(brush(notify))
        device = DeviceConnection(context, gatt, 500, 500, false, address, DeviceType.TORREMEX_SE_PRO, "1.0", MtuSize.DEFAULT, false)
        return device
    }

    /**
     * The version bytes 1 and 12 are reported as V1.12, and stationState 0 comes back as
     * staConnectionStatus 0 after a connect.
     */
    private fun standIn(notify: BluetoothGattCharacteristic) = StandInToothbrush(appCallback, notify, info = "", blufiNotify = notify,
        version = byteArrayOf(1, 12), networks = linkedMapOf("home" to -40, "office" to -70), stationState = 0)

    @Test
    fun versionQuerySendsItsFrameAndReadsTheVersion() {
        val calls = Calls(OnTorremexDeviceVersionListener::class.java)
        connect(::standIn).queryDeviceVersion(calls.listener as OnTorremexDeviceVersionListener)
        assertEquals(listOf("onResponseVersion" to listOf("V1.12")), calls.await())
        // One 1C frame with sequence 0 and no payload.
        assertEquals(listOf(listOf(0x1C, 0, 0, 0)), written)
    }

    @Test
    fun wifiScanSendsItsFrameAndReadsTheNetworks() {
        val calls = Calls(OnTorremexScanWifiListener::class.java)
        connect(::standIn).scanWifi(500, calls.listener as OnTorremexScanWifiListener)
        val result = calls.await()
        assertEquals(listOf(listOf(0x24, 0, 0, 0)), written)
        @Suppress("UNCHECKED_CAST")
        val networks = (calls.list.single { it.first == "onEndScan" }.second[0] as List<BlufiScanResult>)
        assertEquals(listOf("home" to -40, "office" to -70), networks.map { it.ssid to it.rssi })
        // Only onEndScan remains once onStart is dropped.
        assertEquals(1, result.size)
    }

    @Test
    fun wifiConnectWritesModeNameFragmentedPasswordAndConfirm() {
        val calls = Calls(OnTorremexWifiConnectionListener::class.java)
        // 18 password bytes do not fit one 20-byte write: the first fragment carries the 18
        // bytes still to send, then 14 of them; the second the last 4.
        connect(::standIn).connectWifi("home", false, "abcdefghijklmnopqr", calls.listener as OnTorremexWifiConnectionListener)
        assertEquals(listOf("onSuccess" to listOf(), "onConnectedInfo" to listOf("{\"staConnectionStatus\":0}")),
            calls.await())
        val password = "abcdefghijklmnopqr".map { it.code }
        // Frames 08 with mode 1, 09 with the four bytes of home, two 0D password fragments and 0C
        // with no payload; the third byte rises from 0 to 4, one per write. 0x10 in the second
        // byte appears only on the fragment followed by another, whose length 16 is 2 bytes for
        // the 18 plus 14 password bytes.
        assertEquals(listOf(
            listOf(0x08, 0x08, 0, 1, 1),
            listOf(0x09, 0, 1, 4) + "home".map { it.code },
            listOf(0x0D, 0x10, 2, 16, 18, 0) + password.take(14),
            listOf(0x0D, 0, 3, 4) + password.drop(14),
            listOf(0x0C, 0, 4, 0)
        ), written)
    }

    @Test
    fun wifiInfoAndDisconnectSendTheirFrames() {
        val device = connect(::standIn)
        val info = Calls(OnTorremexWifiInfoListener::class.java)
        device.requestWifiInfo(info.listener as OnTorremexWifiInfoListener)
        assertEquals("onConnectedInfo", info.await().single().first)
        val close = Calls(OnTorremexCloseWifiListener::class.java)
        device.closeWifi(close.listener as OnTorremexCloseWifiListener)
        assertEquals(listOf("onSuccess" to listOf<String?>()), close.await())
        // The sequence goes from 0 to 1 across the two commands because they share one connection.
        assertEquals(listOf(listOf(0x14, 0, 0, 0), listOf(0x10, 0, 1, 0)), written)
    }

    @Test
    fun commandWithNoAnswerTimesOut() {
        val calls = Calls(OnTorremexDeviceVersionListener::class.java)
        connect { StandInToothbrush(appCallback, it, info = "") }.queryDeviceVersion(calls.listener as OnTorremexDeviceVersionListener)
        assertEquals("onTimeout", calls.await().single().first)
        // Read from list to get the code as an Int rather than the string that await gives.
        assertEquals(-102, calls.list.single { it.first == "onTimeout" }.second[0])
    }

    @Test
    fun securityNegotiationAgreesOnTheSessionKey() {
        var brush: StandInToothbrush? = null
        val calls = Calls(OnTorremexCommandListener::class.java)
        val device = connect { notify -> standIn(notify).also { brush = it } }
        device.queryVersion(calls.listener as OnTorremexCommandListener)
        assertEquals(listOf("onSucceed" to listOf<String?>("OK")), calls.await())
        // The session key must equal the MD5 digest of the brush's secret.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(brush!!.secret), device.sessionKey)
        // The last write is a 04 frame whose sequence equals its index in written, which holds
        // because the sequence starts at 0 and rises by one per write.
        assertEquals(listOf(0x04, 0x08, written.size - 1, 1, 0x33), written.last())
        assertEquals(true, device.encrypted && device.checksum)
    }
}
