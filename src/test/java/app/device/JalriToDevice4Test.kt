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

/** The per-model device JalriToDevice4, whose commands follow the firmware's protocol, against the stand-in toothbrush. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JalriToDevice4Test {

    private val address = "AA:BB:CC:DD:EE:05"
    private val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val infoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    /**
     * Synchronized because frames are logged from the GATT callback while the test thread polls
     * the list's size.
     */
    private val written = Collections.synchronizedList(ArrayList<String>())
    /**
     * Replaced by every connect(), and appCallback always forwards to the latest device.
     */
    private lateinit var device: JalriToDevice4

    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            written += characteristic.value.joinToString("") { "%02X".format(it) }
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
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
        fun await(): Result { done.await(5, TimeUnit.SECONDS); return this }
    }

    private fun connect(version: String): JalriToDevice4 {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val info = BluetoothGattCharacteristic(infoUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(info)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        shadowOf(gatt).setGattCallback(StandInToothbrush(appCallback, info, info = ""))
        // The version string is the only argument that differs between the two halves of the first
        // test.
        device = JalriToDevice4(context, gatt, 500, 500, false, address, DeviceType.TORREMEX_ONE, version, MtuSize.DEFAULT, false)
        return device
    }

    /** Waits until [count] commands are written, then a little longer for any that should not come. */
    private fun awaitWrites(count: Int) {
        val until = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds, then sleeps 300 ms more, so an extra write
        // would still land in the list before it is compared.
        while (written.size < count && System.currentTimeMillis() < until) Thread.sleep(20)
        Thread.sleep(300)
    }

    @Test
    fun commandsFollowTheFirmwareProtocol() {
        connect("1.0.1.0")
        // Three commands are queued back to back, and the queue writes them one at a time in this
        // order.
        device.requestMtu(Result())
        device.queryLock(Result())
        device.setTime("", Result())
        awaitWrites(3)
        // Only the first two bytes are compared: 0301, 0306 and 0201 for requestMtu, queryLock and
        // setTime on 1.0.1.0.
        assertEquals(listOf("0301", "0306", "0201"), written.map { it.take(4) })
        // Cleared so the second device's writes are compared on their own.
        written.clear()
        connect("1.0.1.20")
        device.requestMtu(Result())
        device.queryLock(Result())
        device.setTime("", Result())
        awaitWrites(3)
        assertEquals(listOf("030201", "0307", "020E"), written.map { if (it.startsWith("0302")) it else it.take(4) })
    }

    @Test
    fun oldInfoReplyIsParsed() {
        connect("1.0.1.0")
        // 2024-03-09 08:30:00, voice 1, voice switch on (0), volume byte 58 (step 2), calendar off, pNum 4, mode off (236).
        val info = byteArrayOf(24, 3, 9, 8, 30, 0, 0, 0, 0, 1, 0, 58, 1, 4, 236.toByte(), 1)
        // 03 01 followed by the 16 info bytes, on the info characteristic.
        device.sendData(infoUuid, byteArrayOf(0x03, 0x01) + info)
        // Waits one second, and the !! fails the test if no result arrives.
        val result = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
        assertEquals(ReceivedType.INFO, result.type)
        // The reply wraps the parsed fields in data next to the device address.
        val reply = JSONObject(result.data as String)
        val data = reply.getJSONObject("data")
        assertEquals(address, reply.getString("address"))
        assertEquals("08:30:00", data.getString("time"))
        assertEquals(true, data.getBoolean("volumeSwitch"))
        assertEquals(2, data.getInt("volume"))
        assertEquals(false, data.getBoolean("calendarSwitch"))
        assertEquals(4, data.getInt("pNum"))
        assertEquals(false, data.getBoolean("brushMode"))
        assertEquals(true, data.getBoolean("isBaseVoiceNoise"))
    }

    @Test
    fun oldBrushRecordIsParsed() {
        connect("1.0.1.0")
        // 2024-03-09 08:30:00, pNum 2, two steps: gear 3, gesture 4, 30 s; then gear 1, gesture 2, 60 s.
        val record = byteArrayOf(24, 3, 9, 8, 30, 0, 2, 2, 3, 4, 30, 1, 2, 60)
        // The frame is 03 06, "*B#", then 0 and the record length 14, then the record. It arrives
        // on the characteristic ending fb90, which the service does not contain, so it is fed
        // straight to sendData.
        device.sendData(UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90"), byteArrayOf(0x03, 0x06) + "*B#".toByteArray() + byteArrayOf(0, record.size.toByte()) + record)
        val result = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
        val data = JSONObject(result.data as String).getJSONArray("data").getJSONObject(0)
        // Per-step values come back as parallel arrays in step order.
        assertEquals("[3,1]", data.getJSONArray("gears").toString())
        assertEquals("[4,2]", data.getJSONArray("gesture").toString())
        assertEquals("[30,60]", data.getJSONArray("duration").toString())
    }
}
