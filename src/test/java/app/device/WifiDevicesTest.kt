package app.device

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import blufi.BleUuids
import blufi.DeviceProtocol
import device.BleBrushDevice as WifiBrushDevice
import com.jalrito.lib.blufi.response.BlufiScanResult
import com.jalrito.lib.callback.OnTorremexCloseWifiListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexScanWifiListener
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

/** The per-model Wi-Fi devices (TorremexDevice2 and both BleBrushDevice classes) on the Wi-Fi set-up channel of the stand-in toothbrush. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiDevicesTest {

    private val address = "AA:BB:CC:DD:EE:0A"
    /**
     * Holds only the first byte of each write, unsigned, so a frame starting 0x24 is stored as 36
     * and compares equal to 0x24.
     */
    private val written = Collections.synchronizedList(ArrayList<Int>())
    /**
     * Typed as GattCommandDevice so each of the three models fits; the key test casts it to
     * DeviceProtocol.
     */
    private lateinit var device: GattCommandDevice
    /**
     * Kept so the key test can read the secret the brush used.
     */
    private lateinit var brush: StandInToothbrush

    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            written += characteristic.value[0].toInt() and 0xFF
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            device.sendData(characteristic.uuid, characteristic.value)
        }
    }

    private class Calls(type: Class<*>) {
        val done = CountDownLatch(1)
        val list = Collections.synchronizedList(ArrayList<Pair<String, List<Any?>>>())
        /**
         * Records each call by name with its arguments after the first, which is the address;
         * onComplete only opens the latch, and onStart and methods of Any are not recorded.
         */
        val listener: Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "onComplete") done.countDown()
            else if (method.declaringClass != Any::class.java && method.name != "onStart") list += method.name to args.drop(1)
            null
        }

        /**
         * Waits at most five seconds and returns whatever was recorded by then.
         */
        fun await(): List<Pair<String, List<Any?>>> { done.await(5, TimeUnit.SECONDS); return list }
    }

    private fun connect(model: (Context, BluetoothGatt) -> GattCommandDevice): GattCommandDevice {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(BleUuids.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(BleUuids.UUID_NOTIFICATION_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(BluetoothGattCharacteristic(BleUuids.UUID_WRITE_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(notify)
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        // blufiNotify is the same notify characteristic, and networks holds the single entry home
        // at -40 that the scan test expects back.
        brush = StandInToothbrush(appCallback, notify, info = "", blufiNotify = notify, networks = linkedMapOf("home" to -40))
        shadowOf(gatt).setGattCallback(brush)
        // Cleared on each connect because the loops below reuse one list across models.
        written.clear()
        device = model(context, gatt)
        return device
    }

    /**
     * Each entry builds one model on the given context and GATT with the same address, delays, MTU
     * and flags; only the class, the DeviceType and nothing else differ.
     */
    private val models = listOf<(Context, BluetoothGatt) -> GattCommandDevice>(
        { c, g -> TorremexDevice2(c, g, 500, 500, false, address, DeviceType.TORREMEX_000C, "1.0", MtuSize.DEFAULT, false) },
        { c, g -> BleBrushDevice(c, g, 500, 500, false, address, DeviceType.TORREMEX_0007, "1.0", MtuSize.DEFAULT, false) },
        { c, g -> WifiBrushDevice(c, g, 500, 500, false, address, DeviceType.TORREMEX_0005, "1.0", MtuSize.DEFAULT, false) }
    )

    @Test
    fun eachModelNegotiatesTheSessionKey() {
        for (model in models) {
            val calls = Calls(OnTorremexCommandListener::class.java)
            connect(model).queryVersion(calls.listener as OnTorremexCommandListener)
            assertEquals(listOf("onSucceed" to listOf<Any?>("OK")), calls.await())
            val protocol = device as DeviceProtocol
            // The session key must equal the MD5 digest of the brush's secret.
            assertArrayEquals(MessageDigest.getInstance("MD5").digest(brush.secret), protocol.sessionKey)
            // Both encryption and checksum must be on after the negotiation.
            assertEquals(true, protocol.encrypted && protocol.checksum)
        }
    }

    @Test
    fun eachModelScansOrReadsItsWifi() {
        // Only the first two models scan; the third is checked with requestWifiInfo and closeWifi
        // below.
        for (model in models.take(2)) {
            val calls = Calls(OnTorremexScanWifiListener::class.java)
            connect(model).scanWifi(500, calls.listener as OnTorremexScanWifiListener)
            @Suppress("UNCHECKED_CAST")
            val networks = calls.await().single { it.first == "onEndScan" }.second[0] as List<BlufiScanResult>
            assertEquals(listOf("home" to -40), networks.map { it.ssid to it.rssi })
            // Exactly one write per model, starting with 0x24, since connect cleared written.
            assertEquals(listOf(0x24), written.toList())
        }
        val info = Calls(OnTorremexWifiInfoListener::class.java)
        connect(models[2]).requestWifiInfo(info.listener as OnTorremexWifiInfoListener)
        assertEquals("onConnectedInfo", info.await().single().first)
        val close = Calls(OnTorremexCloseWifiListener::class.java)
        device.closeWifi(close.listener as OnTorremexCloseWifiListener)
        assertEquals(listOf("onSuccess" to listOf<Any?>()), close.await())
        // Both commands run on the same connection, so written keeps the 0x14 of the info request
        // before the 0x10 of closing.
        assertEquals(listOf(0x14, 0x10), written.toList())
    }
}
