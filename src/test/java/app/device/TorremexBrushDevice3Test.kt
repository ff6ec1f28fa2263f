package app.device

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexProgressListener
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothGatt
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The per-model device TorremexBrushDevice3, on its own service: a licence in packets, the settings reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexBrushDevice3Test {

    private val address = "AA:BB:CC:DD:EE:08"
    private val receiveUuid = UUID.fromString("0000bbb3-0000-1000-8000-00805f9b34fb")
    /**
     * Synchronized because the write callback adds to it while awaitWrites polls its size from the
     * test thread.
     */
    private val written = Collections.synchronizedList(ArrayList<String>())
    /**
     * Read inside the write callback, so it must be set before the first command is sent; connect
     * assigns it as its last step.
     */
    private lateinit var device: TorremexBrushDevice3

    private fun connect() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(UUID.fromString("0000aaaa-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("0000bbb2-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(BluetoothGattCharacteristic(receiveUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0))
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                written += characteristic.value.joinToString("") { "%02X".format(it) }
                // Confirms the write first, then sends the acknowledgement, so the device sees the
                // write outcome before the brush's reply.
                device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
                // The brush acknowledges each packet under its own command code.
                device.sendData(receiveUuid, characteristic.value.copyOfRange(0, 2) + "OK".toByteArray())
            }
        })
        // Unlike TorremexBrushDevice2 this constructor takes no variant argument.
        device = TorremexBrushDevice3(context, gatt, 500, 500, false, address, DeviceType.TORREMEX_C1, "1.0.0.0", MtuSize.DEFAULT, false)
    }

    /** Waits until [count] packets are written, then a little longer for any that should not come. */
    private fun awaitWrites(count: Int) {
        // Gives up after ten seconds, so a missing packet fails the list assertion instead of
        // hanging the test.
        val until = System.currentTimeMillis() + 10_000
        while (written.size < count && System.currentTimeMillis() < until) Thread.sleep(20)
        Thread.sleep(300)
    }

    @Test
    fun licenceGoesInPacketsOfTenBytes() {
        connect()
        // The proxy answers every listener call with null, so progress callbacks are ignored and
        // only the written packets are checked.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnTorremexProgressListener::class.java)) { _, _, _ -> null }
            as OnTorremexProgressListener
        // An empty licence is refused at once and writes nothing, which is why only two packets
        // are expected afterwards.
        assertEquals(false, device.activateLicense("", listener))
        // Twelve bytes go as one packet of ten and one of two.
        assertEquals(true, device.activateLicense("ABCDEFGHIJKL", listener))
        awaitWrites(2)
        // Each packet repeats the F7 26 prefix; 41 to 4A are A to J in ASCII and 4B 4C are K and
        // L.
        assertEquals(listOf("F726" + "4142434445464748494A", "F726" + "4B4C"), written.toList())
    }

    @Test
    fun settingsReplyIsParsed() {
        connect()
        // The frame starts with 24 3 9, which comes back as the date 2024-03-09, and ends with the
        // ASCII text AB, which becomes DiyName.
        val frame = byteArrayOf(24, 3, 9, 8, 30, 0, 6, 0, 2, 3, 1, 0, 1, 4, 5, 6, 1) + "AB".toByteArray()
        // The reply leads with F3 02, the # byte and 1, then the frame.
        device.sendData(receiveUuid, byteArrayOf(0xF3.toByte(), 0x02, '#'.code.toByte(), 1) + frame)
        // poll waits up to one second for the parsed reply and the !! fails the test if none came.
        val result = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
        assertEquals(ReceivedType.INFO, result.type)
        val reply = JSONObject(result.data as String)
        assertEquals(address, reply.getString("address"))
        val data = reply.getJSONObject("data")
        assertEquals("2024-03-09", data.getString("date"))
        assertEquals(2, data.getInt("LanguageNum"))
        assertEquals(1, data.getInt("AreaRemind"))
        assertEquals(6, data.getInt("pNum"))
        assertEquals("AB", data.getString("DiyName"))
    }

    @Test
    fun diyNameIsSentWhole() {
        connect()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnTorremexCommandListener::class.java)) { _, _, _ -> null }
            as OnTorremexCommandListener
        // Kitchen is seven ASCII bytes, so with the two prefix bytes it fits one nine-byte write.
        assertEquals(true, device.setDeviceName("Kitchen", listener))
        awaitWrites(1)
        // 4B 69 74 63 68 65 6E are the ASCII codes of Kitchen, sent whole after the F2 23 prefix.
        assertEquals(listOf("F223" + "4B69746368656E"), written.toList())
    }
}
