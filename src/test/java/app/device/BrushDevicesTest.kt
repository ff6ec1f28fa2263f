/*
 * Tests BrushDevice and BrushBleDevice over a Robolectric shadow GATT answered by
 * StandInToothbrush. gatt() adds a service with a write and a notify characteristic, discovers it
 * and installs StandInToothbrush around appCallback. appCallback logs every written frame as hex,
 * passes the write status into the device's commandQueue and forwards notifications to sendData.
 * Command tests check the reported result and the exact frames written. Parsing tests push raw
 * reply bytes through sendData and read the parsed JSON from resultQueue via nextResult().
 */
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
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import org.json.JSONArray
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

/** The per-model devices BrushDevice and BrushBleDevice against the stand-in toothbrush. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrushDevicesTest {

    private val address = "AA:BB:CC:DD:EE:04"
    private val infoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    /**
     * Frames are logged from the GATT callback while the test waits on latches, so the list is
     * synchronized, and toList() copies it before comparing.
     */
    private val written = Collections.synchronizedList(ArrayList<String>())
    private lateinit var device: GattCommandDevice

    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            written += characteristic.value.joinToString("") { "%02X".format(it) }
            // The device waits for this confirmation in commandQueue before it goes on; it is true
            // only on GATT_SUCCESS.
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Notifications go through sendData, the same entry the tests use to inject replies
            // directly.
            device.sendData(characteristic.uuid, characteristic.value)
        }
    }

    private class Result : OnTorremexCommandListener {
        val done = CountDownLatch(1)
        var succeeded: String? = null
        override fun onStart(address: String) {}
        override fun onSendData(address: String, data: String, index: Int) {}
        override fun onSucceed(address: String, description: String) { succeeded = description }
        override fun onError(address: String, code: Int, description: String?) {}
        override fun onTimeout(address: String, code: Int, description: String?) {}
        override fun onComplete(address: String) { done.countDown() }
        /**
         * Waits at most five seconds and returns either way, so a command that never completes
         * shows up as succeeded still null.
         */
        fun await(): Result { done.await(5, TimeUnit.SECONDS); return this }
    }

    private fun gatt(): BluetoothGatt {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18"),
            BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val info = BluetoothGattCharacteristic(infoUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(info)
        shadowOf(gatt).addDiscoverableService(service)
        // Services are discovered before the gatt is returned, so a device built on it can find
        // the write and info characteristics.
        gatt.discoverServices()
        shadowOf(gatt).setGattCallback(StandInToothbrush(appCallback, info, info = ""))
        return gatt
    }

    /**
     * Each Int keeps only its low eight bits, so 0xC2 becomes the byte -62.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /** The next result the device posted with its state set. */
    private fun nextResult(): String {
        while (true) {
            // Waits a second per poll, and the !! fails the test if nothing arrives; results whose
            // state is false are skipped.
            val result = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
            if (result.state) {
                assertEquals(ReceivedType.INFO, result.type)
                return result.data as String
            }
        }
    }

    @Test
    fun brushDeviceSplitsALongSchemeAndParsesItsHistory() {
        device = BrushDevice(RuntimeEnvironment.getApplication(), gatt(), 500, 500, false, address,
            DeviceType.TORREMEX_SE_PRO, "", MtuSize.DEFAULT, false)
        // A scheme of pnum 3 and 120 s in total, with six 30-second steps numbered 1 to 6.
        val scheme = BrushScheme(pnum = 3, totalTime = 120, steps = (1..6).map { BrushSchemeStep(30, it) })
        val result = Result()
        device.setBrushScheme(scheme, result)
        assertEquals("OK", result.await().succeeded)
        // Six steps are 22 bytes: the first frame ends with the 2A 2B marker, the rest goes under 020B.
        assertEquals(listOf("020603061E01781E02001E03001E04002A2B", "020B1E05001E0600"), written.toList())

        // One 18-byte record: header piece (count 1, size 18, OK), then the record itself.
        device.sendData(infoUuid, bytes(0x03, 0x08, 0, 1, 18) + "OK".toByteArray())
        // This frame is 2A 42 followed by 18 bytes, the size the header announced. The year byte
        // 24 gives 2024, and 2C 01 read little-endian is 0x012C = 300, the bluntTeethNumber.
        device.sendData(infoUuid, bytes(0x2A, 0x42, 24, 3, 9, 8, 30, 0, 1, 6, 2, 0, 0, 0, 0, 0, 0x2C, 0x01, 0xC2, 0x01))
        val reply = JSONObject(nextResult())
        assertEquals(1, reply.getInt("size"))
        val record = reply.getJSONArray("data").getJSONObject(0)
        assertEquals("2024-03-09 08:30:00", record.getString("brushTime"))
        assertEquals(6, record.getInt("week"))
        assertEquals(2, record.getInt("pNum"))
        assertEquals(300, record.getInt("bluntTeethNumber"))
        assertEquals(1.5, record.getDouble("Water"), 0.001)
    }

    @Test
    fun brushBleDeviceWritesAndJoinsItsHardwareInfo() {
        device = BrushBleDevice(RuntimeEnvironment.getApplication(), gatt(), 500, 500, false, address,
            DeviceType.TORREMEX_SE_PRO, "", MtuSize.DEFAULT, false)
        val result = Result()
        device.setHardwareSerial("H1", "SN9", result)
        assertEquals("OK", result.await().succeeded)
        // The frame is 0723 followed by the ASCII of "H1,SN9.", the two values joined by a comma
        // and closed by a period.
        assertEquals(listOf("0723" + "48312C534E392E"), written.toList())

        // The reply comes in two 18-byte pieces, 030B then 030C.
        val text = "H1,SN9.".toByteArray() + ByteArray(29)
        device.sendData(infoUuid, bytes(0x03, 0x0B) + text.copyOfRange(0, 18))
        device.sendData(infoUuid, bytes(0x03, 0x0C) + text.copyOfRange(18, 36))
        // Compared as exact text, including the space after the comma.
        assertEquals("{\"hardware\":\"H1\", \"serial\":\"SN9\"}", nextResult())

        // The battery reply: byte 0 the charging status, byte 3 the capacity.
        device.sendData(infoUuid, bytes(0x03, 0x03, 1, 0, 0, 85))
        assertEquals("{\"status\":1,\"capacity\":85}", nextResult())
    }

    @Test
    fun brushBleDeviceReportsItsBrushingRecords() {
        device = BrushBleDevice(RuntimeEnvironment.getApplication(), gatt(), 500, 500, false, address,
            DeviceType.TORREMEX_SE_PRO, "", MtuSize.DEFAULT, false)
        // One 18-byte record: start and end as little-endian seconds, then pNum.
        device.sendData(infoUuid, bytes(0x03, 0x08, 0, 1, 18) + "OK".toByteArray())
        // 00 F1 53 65 read little-endian is 0x6553F100 = 1700000000 s, and 78 F1 53 65 is 120 s
        // later. Both are reported in milliseconds, and the next byte, 4, is pNum.
        device.sendData(infoUuid, bytes(0x2A, 0x42, 0x00, 0xF1, 0x53, 0x65, 0x78, 0xF1, 0x53, 0x65, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        val reply = JSONObject(nextResult())
        val record: JSONArray = reply.getJSONArray("data")
        assertEquals("1700000000000", record.getJSONObject(0).getString("startTime"))
        assertEquals("1700000120000", record.getJSONObject(0).getString("endTime"))
        assertEquals(4, record.getJSONObject(0).getInt("pNum"))
        assertEquals(address, reply.getString("address"))
    }

    @Test
    fun brushBleDeviceSendsTheJoinedSettingsAndParsesTheirReplies() {
        device = BrushBleDevice(RuntimeEnvironment.getApplication(), gatt(), 500, 500, false, address,
            DeviceType.BAIYAO_W1, "", MtuSize.DEFAULT, false)
        val count = Result()
        // 300 goes out as 01 2C, high byte first, after the 0217 command bytes.
        device.setCount(300, count)
        assertEquals("OK", count.await().succeeded)
        assertEquals(listOf("0217012C"), written.toList())

        // The settings block: raise-to-wake on, 2024-03-09 08:30:00.
        val status = ByteArray(34)
        status[2] = 1
        status[16] = 24; status[17] = 3; status[18] = 9; status[19] = 8; status[20] = 30
        // The frame is 03 02, then '#' and the length byte 36, then the 34-byte block.
        device.sendData(infoUuid, bytes(0x03, 0x02, '#'.code, 36) + status)
        val settings = JSONObject(nextResult()).getJSONObject("data")
        assertEquals(true, settings.getBoolean("raiseWake"))
        assertEquals("2024-03-09", settings.getString("date"))
        assertEquals("08:30:00", settings.getString("time"))

        // One 42-byte record on the record characteristic, after the "0307*B#" header and count 1.
        val record = ByteArray(42)
        record[0] = 24; record[1] = 3; record[2] = 9; record[3] = 8; record[4] = 30
        // Offsets 0 to 4 hold the date and time, offset 6 pNum, offset 8 the duration and offset
        // 33 the score.
        record[6] = 2; record[8] = 120; record[33] = 90
        // Record replies arrive on the characteristic ending fb90 rather than on infoUuid; that
        // characteristic is not in the service, so the bytes are fed straight to sendData.
        device.sendData(UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90"),
            bytes(0x03, 0x07, '*'.code, 'B'.code, '#'.code, 0, 1) + record)
        val reply = JSONObject(nextResult())
        assertEquals(1, reply.getInt("size"))
        val brushing = reply.getJSONArray("data").getJSONObject(0)
        assertEquals("2024-03-09 08:30:00", brushing.getString("brushTime"))
        assertEquals(2, brushing.getInt("pNum"))
        assertEquals(120, brushing.getInt("duration"))
        assertEquals(90, brushing.getInt("score"))
    }
}
