package app.device

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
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
import java.util.concurrent.TimeUnit

/** The per-model device TorremexGattDevice2: its brushing records in both of their text forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexGattDevice2Test {

    private val address = "AA:BB:CC:DD:EE:06"
    private val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val infoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    private val recordUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
    private val written = Collections.synchronizedList(ArrayList<String>())
    private lateinit var device: TorremexGattDevice2

    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            written += characteristic.value.joinToString("") { "%02X".format(it) }
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            device.sendData(characteristic.uuid, characteristic.value)
        }
    }

    private fun connect(secure: Boolean): TorremexGattDevice2 {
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
        // secure is the fifth argument and the only one that differs between the two parses.
        device = TorremexGattDevice2(context, gatt, 500, 500, secure, address, DeviceType.TORREMEX_Y3, "1.0.0.0", MtuSize.DEFAULT, false, 0)
        return device
    }

    /** One 42-byte record: 2024-03-09 08:30:00, pNum 2, 120 s (100 valid), pressures 10..50, gesture code 7, gestures 1..11, power masks B4 00 00. */
    private fun record(): ByteArray {
        // Bytes 0 to 5 hold 24 3 9 8 30 0 for the date and time, byte 6 pNum 2, bytes 7 and 8 the
        // duration 0 and 120, bytes 9 and 10 the valid time 0 and 100, bytes 11 to 15 the
        // pressures, then two zero bytes and the gesture code 7.
        val head = byteArrayOf(24, 3, 9, 8, 30, 0, 2, 0, 120, 0, 100, 10, 20, 30, 40, 50, 0, 0, 7)
        // 19 head bytes, 11 gesture bytes, the three power bytes B4 00 00 and 9 zero bytes make
        // 42.
        return head + ByteArray(11) { (it + 1).toByte() } + byteArrayOf(0xB4.toByte(), 0, 0) + ByteArray(9)
    }

    private fun parse(secure: Boolean): JSONObject {
        // Each call makes a new shadow GATT and device, so the two parses share no state.
        connect(secure)
        // The frame is the bytes 03 07, the ASCII text *B#, the bytes 0 and 1, and then the single
        // record.
        device.sendData(recordUuid, "0307".chunked(2).map { it.toInt(16).toByte() }.toByteArray() +
            "*B#".toByteArray() + byteArrayOf(0, 1) + record())
        val result = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
        assertEquals(ReceivedType.INFO, result.type)
        val reply = JSONObject(result.data as String)
        // size 1 matches the single record sent.
        assertEquals(1, reply.getInt("size"))
        return reply.getJSONArray("data").getJSONObject(0)
    }

    @Test
    fun brushingRecordIsParsedInBothTextForms() {
        val plain = parse(false)
        assertEquals("2024-03-09 08:30:00", plain.getString("brushTime"))
        // Bytes 7 and 8 are 0 and 120 and come back as the 120-second duration; bytes 9 and 10
        // give the 100 of validDuration.
        assertEquals(120, plain.getInt("duration"))
        assertEquals(100, plain.getInt("validDuration"))
        assertEquals(90, plain.getInt("pressureCode"))
        assertEquals("10#20#30#40#50", plain.getString("pressureRatio"))
        assertEquals("7#1#2#3#4#5#6#7#8#9#10#11", plain.getString("gestureArray"))
        // 0xB4 is 10 11 01 00 in two-bit fields, giving 2, 3, 1, 0; the two zero power bytes add
        // eight more zeros, twelve values in all.
        assertEquals("2#3#1#0#0#0#0#0#0#0#0#0", plain.getString("powerArray"))
        val array = parse(true)
        assertEquals("[10,20,30,40,50]", array.getString("pressureRatio"))
        // The list form leaves out the gesture code 7 and ends with a 0 to make twelve entries,
        // while the plain form puts 7 first and has eleven gestures after it.
        assertEquals("[1,2,3,4,5,6,7,8,9,10,11,0]", array.getString("gestureArray"))
        assertEquals("[2,3,1,0,0,0,0,0,0,0,0,0]", array.getString("powerArray"))
    }
}
