/*
 * Tests the command queue of the base GattCommandDevice over a Robolectric shadow GATT. A command
 * writes its frame to commandCharacteristic, waits for the write confirmation that appCallback
 * puts in commandQueue, then waits for a reply. It reports through OnTorremexCommandListener, with
 * onComplete last. Setup uses an anonymous subclass whose sendData treats all notified bytes as a
 * command reply, with StandInToothbrush answering as the GATT callback. The tests cover successful
 * requests, timeouts for a missing reply (-102) or a missing write confirmation (-101), refused
 * commands, and BatteryReportDevice's battery notification.
 */
package app.device

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import bluetooth.uuid.BatteryUuids
import com.jalrito.lib.callback.OnTorremexChangeCallback
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothGatt
import toothbrush.StandInToothbrush
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GattCommandDeviceTest {

    private val address = "AA:BB:CC:DD:EE:01"
    /**
     * Random UUIDs are enough here: the service is never discovered, and the command
     * characteristic is handed to the device directly in setup.
     */
    private val service = BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val command = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
    private val notify = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
    private lateinit var gatt: BluetoothGatt
    private lateinit var device: GattCommandDevice

    /** What the app's GATT callback does: confirm writes, hand notifications to the device. */
    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            device.sendData(characteristic.uuid, characteristic.value)
        }
    }

    private class Result : OnTorremexCommandListener {
        val done = CountDownLatch(1)
        var succeeded: String? = null
        var errorCode: Int? = null
        var timeoutCode: Int? = null
        override fun onStart(address: String) {}
        override fun onSendData(address: String, data: String, index: Int) {}
        override fun onSucceed(address: String, description: String) { succeeded = description }
        override fun onError(address: String, code: Int, description: String?) { errorCode = code }
        override fun onTimeout(address: String, code: Int, description: String?) { timeoutCode = code }
        override fun onComplete(address: String) { done.countDown() }
        /**
         * Returns after five seconds even without onComplete, so a missing result shows as null
         * fields.
         */
        fun await(): Result { done.await(5, TimeUnit.SECONDS); return this }
    }

    @Before
    fun connect() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        service.addCharacteristic(command)
        service.addCharacteristic(notify)
        // StandInToothbrush answers through the notify characteristic, and its info string is what
        // the info request returns.
        shadowOf(gatt).setGattCallback(StandInToothbrush(appCallback, notify, info = "Y3-1.0.2"))
        device = object : GattCommandDevice(context, gatt, 500, 500, false, address,
            DeviceType.TORREMEX_SE_PRO, "1.0", MtuSize.DEFAULT, false) {
            // Every notification, whatever its UUID, goes straight to parseResponse as a command
            // reply.
            override fun sendData(mcuu: UUID, data: ByteArray) {
                parseResponse(data)
            }
        }
        // Set by hand because no service discovery runs for this gatt.
        device.commandCharacteristic = command
    }

    @Test
    fun infoRequestSendsItsFrameAndReturnsTheBrushInfo() {
        val result = Result()
        device.requestInfo(result)
        assertEquals("Y3-1.0.2", result.await().succeeded)
        // latestWrittenBytes holds the last frame the shadow saw written, which is 03 07 for the
        // info request.
        assertArrayEquals(byteArrayOf(0x03, 0x07), shadowOf(gatt).latestWrittenBytes)
    }

    @Test
    fun stateRequestSendsItsFrameAndReturnsTheState() {
        val result = Result()
        device.requestState(result)
        assertEquals("OK", result.await().succeeded)
        assertArrayEquals(byteArrayOf(0x09, 0xED.toByte(), 0xEF.toByte()), shadowOf(gatt).latestWrittenBytes)
    }

    @Test
    fun commandWithNoAnswerTimesOut() {
        val result = Result()
        // The write is confirmed but nothing answers 02 7F, so the reply wait ends with -102 and
        // onSucceed never runs.
        device.sendCommand(command, byteArrayOf(0x02, 0x7F), true, true, result)
        assertEquals(-102, result.await().timeoutCode)
        assertEquals(null, result.succeeded)
    }

    @Test
    fun writeThatIsNeverConfirmedTimesOutAndQueuedCommandsWait() {
        // With an empty callback, onCharacteristicWrite never runs, so no confirmation reaches
        // commandQueue.
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {})
        val first = Result()
        val second = Result()
        device.sendCommand(command, byteArrayOf(0x02, 0x01), true, true, first)
        device.sendCommand(command, byteArrayOf(0x02, 0x02), true, true, second)
        // The queue runs one command at a time: the second starts only after the first timed out.
        assertEquals(-101, first.await().timeoutCode)
        // A count still at 1 means the second command had not completed when the first timed out.
        assertEquals(1L, second.done.count)
        assertEquals(-101, second.await().timeoutCode)
    }

    @Test
    fun commandLargerThanOneWriteIsRefused() {
        val result = Result()
        // A command of only MtuSize.DEFAULT.value − 2 bytes is already refused, with code 104.
        device.sendCommand(command, ByteArray(MtuSize.DEFAULT.value - 2), true, true, result)
        assertEquals(104, result.await().errorCode)
        val missing = Result()
        device.sendCommand(null, byteArrayOf(1), true, true, missing)
        // Checked without await, so the 102 for a null characteristic is expected before
        // sendCommand returns.
        assertEquals(102, missing.errorCode)
    }

    @Test
    fun batteryNotificationReachesTheStatusCallback() {
        val context = RuntimeEnvironment.getApplication()
        val battery = BatteryReportDevice(context, gatt, 500, 500, false, address,
            DeviceType.TORREMEX_SE_PRO, "1.0", MtuSize.DEFAULT, false)
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // The proxy logs each callback's name and arguments, and returns false for
        // Boolean-returning methods and null for all others.
        battery.statusCallback = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(OnTorremexChangeCallback::class.java)) { _, method, args ->
            calls += method.name to args.toList()
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as OnTorremexChangeCallback
        // 0x55 is 85, the level passed on to onBatteryChange.
        battery.sendData(BatteryUuids.batteryLevelUuid, byteArrayOf(0x55))
        // Bytes on any other UUID produce no callback, so calls holds a single entry.
        battery.sendData(UUID.randomUUID(), byteArrayOf(0x10))
        assertEquals(listOf("onBatteryChange" to listOf<Any?>(address, 85)), calls)
    }
}
