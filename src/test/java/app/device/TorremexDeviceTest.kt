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
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The per-model device TorremexDevice against the stand-in toothbrush. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexDeviceTest {

    private val address = "AA:BB:CC:DD:EE:03"
    private val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val infoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    /**
     * Synchronized because write callbacks add to it while the test reads it in its assertions.
     */
    private val written = Collections.synchronizedList(ArrayList<String>())
    /**
     * Set by connect before any command, since appCallback reads it on every write and
     * notification.
     */
    private lateinit var device: TorremexDevice

    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Each byte becomes two hex digits, so the count frame 02 17 01 2C is logged as
            // "0217012C".
            written += characteristic.value.joinToString("") { "%02X".format(it) }
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            device.sendData(characteristic.uuid, characteristic.value)
        }
    }

    /**
     * succeeded holds the last onSucceed description and error the last onError code; both stay at
     * null and 0 when those callbacks never come.
     */
    private class Result : OnTorremexCommandListener {
        val done = CountDownLatch(1)
        var succeeded: String? = null
        override fun onStart(address: String) {}
        override fun onSendData(address: String, data: String, index: Int) {}
        override fun onSucceed(address: String, description: String) { succeeded = description }
        var error = 0
        override fun onError(address: String, code: Int, description: String?) { error = code }
        override fun onTimeout(address: String, code: Int, description: String?) {}
        override fun onComplete(address: String) { done.countDown() }
        /**
         * Returns itself so a test can read succeeded or error in the same expression; if
         * onComplete does not arrive within five seconds the fields keep whatever was set so far.
         */
        fun await(): Result { done.await(5, TimeUnit.SECONDS); return this }
    }

    private fun connect(type: DeviceType): TorremexDevice {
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
        device = TorremexDevice(context, gatt, 500, 500, false, address, type, "1.0.2.0", MtuSize.DEFAULT, false)
        return device
    }

    @Test
    fun settingsSendTheirFramesAndTheBrushAcknowledges() {
        connect(DeviceType.TORREMEX_0003)
        val count = Result()
        // 300 is 0x012C, the last two bytes of the first frame.
        device.setCount(300, count)
        assertEquals("OK", count.await().succeeded)
        // This listener is not awaited, yet the assertion below still expects a frame, 022801,
        // between the count and birthday frames.
        device.setAutoMode(true, Result())
        val birthday = Result()
        // The year 2015 is split into 20 and 15, which go out as the bytes 0x14 and 0x0F.
        device.setBirthday("2015-06-01", 1, birthday)
        assertEquals("OK", birthday.await().succeeded)
        // The birthday goes as decimal pairs: tag 01, then 20 15 06 01.
        assertEquals(listOf("0217012C", "022801", "021101140F0601"), written.toList())
    }

    @Test
    fun modelOnlySettingsAreRefusedOnOtherModels() {
        // TORREMEX_SE_PRO is refused both settings, while TORREMEX_0003 accepts auto mode in the
        // test above.
        connect(DeviceType.TORREMEX_SE_PRO)
        assertFalse(device.setAutoMode(true, Result()))
        assertFalse(device.setFastCharge(true, Result()))
        // Gives any stray write time to reach written before the empty-list check.
        Thread.sleep(300)
        assertEquals(emptyList<String>(), written.toList())
    }

    @Test
    fun statusReplyIsParsedIntoItsFields() {
        connect(DeviceType.TORREMEX_0003)
        // 34 zero bytes, with only the fields under test set.
        val status = ByteArray(34)
        status[2] = 1                 // raise to wake
        status[9] = 58                // volume step 2
        status[16] = 24; status[17] = 3; status[18] = 9   // 2024-03-09
        status[19] = 8; status[20] = 30                    // 08:30:00
        status[31] = 5                // device language
        // The frame leads with 03 02, the # byte and the value 36, then the status bytes.
        device.sendData(infoUuid, byteArrayOf(0x03, 0x02, '#'.code.toByte(), 36) + status)
        val result = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
        assertEquals(ReceivedType.INFO, result.type)
        val data = JSONObject(result.data as String).getJSONObject("data")
        assertEquals(true, data.getBoolean("raiseWake"))
        assertEquals(2, data.getInt("volume"))
        assertEquals(5, data.getInt("deviceLanguage"))
        // Bytes 19 and 20 are 8 and 30 and byte 21 stays zero, giving 08:30:00.
        assertEquals("08:30:00", data.getString("time"))
        assertEquals(address, JSONObject(result.data as String).getString("address"))
    }

    @Test
    fun aSchemeTooLongForTheMtuIsRefusedThroughTheListener() {
        connect(DeviceType.TORREMEX_0003)
        // Ten steps of 30 and 1; each goes out as the three bytes 00 01 1E, where 0x1E is 30.
        val scheme = BrushScheme(pnum = 3, steps = (1..10).map { BrushSchemeStep(30, 1) })
        val result = Result()
        device.setBrushScheme(scheme, result)
        // 36 bytes: four steps and the 2A 2B marker go first; the rest (22 bytes under 020B) does not fit a 20-byte write.
        assertEquals(104, result.await().error)
        // The one write is 4 header bytes (02 06, pnum 03, 0A for ten steps), 12 step bytes and 2A
        // 2B 00 00, 20 bytes in all; nothing after it is written.
        assertEquals(listOf("0206030A" + "00011E".repeat(4) + "2A2B0000"), written.toList())
    }
}
