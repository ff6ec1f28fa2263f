package app.device

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import com.jalrito.lib.callback.OnTorremexCommandListener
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
import toothbrush.StandInToothbrush
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The per-model device TorremexBrushDevice2: commands per firmware variant, and a brushing record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexBrushDevice2Test {

    private val address = "AA:BB:CC:DD:EE:07"
    private val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val infoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    private val recordUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
    /**
     * Shared by every connect call in a test, so frames from successive devices collect here in
     * the order they were written; it is synchronized because GATT callbacks and the test thread
     * both touch it.
     */
    private val written = Collections.synchronizedList(ArrayList<String>())
    /**
     * Set by connect and read by appCallback at each callback, so after connect runs again the
     * callbacks feed the newest device.
     */
    private lateinit var device: TorremexBrushDevice2

    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Each byte becomes two hex digits, so a write of 02 17 01 2C is logged as "0217012C".
            written += characteristic.value.joinToString("") { "%02X".format(it) }
            // The device gets true only for GATT_SUCCESS, so any other status reaches it as a
            // failed write.
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            device.sendData(characteristic.uuid, characteristic.value)
        }
    }

    /**
     * Builds one primary service with a write characteristic and the notify characteristic info,
     * makes it discoverable, discovers it and only then sets the callback and creates the device.
     * Each call makes a new shadow GATT and replaces device, which is what lets one test switch
     * variants.
     */
    private fun connect(variant: Int): TorremexBrushDevice2 {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val info = BluetoothGattCharacteristic(infoUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(info)
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        shadowOf(gatt).setGattCallback(StandInToothbrush(appCallback, info, info = ""))
        // The two 500s, the flags, the type, the firmware string and the MTU stay the same between
        // calls; only the last argument, the variant, changes.
        device = TorremexBrushDevice2(context, gatt, 500, 500, false, address, DeviceType.TORREMEX_SE_PRO, "1.0.0.0", MtuSize.DEFAULT, false, variant)
        return device
    }

    /** One 42-byte record: 2024-03-09 08:30:00, pNum 2, 120 s (100 valid), pressures 10..50, gesture code 7, gestures 1..11, power masks B4 00 00. */
    private fun record(): ByteArray {
        // Bytes 0 to 5 hold 24 3 9 8 30 0 for the date and time, byte 6 pNum 2, bytes 7 and 8 the
        // duration 0 and 120, bytes 9 and 10 the valid time 0 and 100, bytes 11 to 15 the
        // pressures, then two zero bytes and the gesture code 7.
        val head = byteArrayOf(24, 3, 9, 8, 30, 0, 2, 0, 120, 0, 100, 10, 20, 30, 40, 50, 0, 0, 7)
        // 19 head bytes, 11 gesture bytes 1 to 11, the three power bytes B4 00 00 and 9 zero bytes
        // make 42.
        return head + ByteArray(11) { (it + 1).toByte() } + byteArrayOf(0xB4.toByte(), 0, 0) + ByteArray(9)
    }

    /**
     * Ignores every callback but onComplete, which opens the latch that await waits on.
     */
    private class Result : OnTorremexCommandListener {
        val done = CountDownLatch(1)
        override fun onStart(address: String) {}
        override fun onSendData(address: String, data: String, index: Int) {}
        override fun onSucceed(address: String, description: String) {}
        override fun onError(address: String, code: Int, description: String?) {}
        override fun onTimeout(address: String, code: Int, description: String?) {}
        override fun onComplete(address: String) { done.countDown() }
        /**
         * Waits at most five seconds; the Boolean it returns is not checked, so a command that
         * never completes shows up as a missing or wrong frame in the final assertion.
         */
        fun await() = done.await(5, TimeUnit.SECONDS)
    }

    @Test
    fun commandsFollowTheVariant() {
        // Each command is awaited before the next connect, so the three frames land in written in
        // this order.
        connect(1)
        Result().also { device.setCount(300, it) }.await()
        connect(3)
        Result().also { device.setRange(5, 9, it) }.await()
        connect(2)
        Result().also { device.setTime("", it) }.await()
        // Frames starting 020E are cut to their first two bytes and the others to their first
        // four, so only those leading bytes are compared; 0x012C is the 300 given to setCount.
        assertEquals(listOf("0217012C", "021305", "020E"), written.map { it.take(if (it.startsWith("020E")) 4 else 8) })
    }

    @Test
    fun brushingRecordIsParsed() {
        connect(2)
        // The frame is the bytes 03 07, the ASCII text *B#, the bytes 0 and 1, and then one record
        // from record().
        device.sendData(recordUuid, "0307".chunked(2).map { it.toInt(16).toByte() }.toByteArray() +
            "*B#".toByteArray() + byteArrayOf(0, 1) + record())
        // The !! fails the test with a null pointer if no result arrives within one second.
        val result = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
        val reply = JSONObject(result.data as String)
        assertEquals(address, reply.getString("address"))
        val data = reply.getJSONArray("data").getJSONObject(0)
        // The bytes 24 3 9 8 30 0 come back as this string, with 24 read as the year 2024.
        assertEquals("2024-03-09 08:30:00", data.getString("brushTime"))
        // The five pressure bytes 10 to 50 are joined with #.
        assertEquals("10#20#30#40#50", data.getString("pressureRatio"))
        // The gesture code 7 leads, followed by the eleven gesture bytes 1 to 11.
        assertEquals("7#1#2#3#4#5#6#7#8#9#10#11", data.getString("gestureArray"))
    }
}
