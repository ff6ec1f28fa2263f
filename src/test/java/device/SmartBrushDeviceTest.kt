/*
 * Runs SmartBrushDevice over a Robolectric shadow GATT that offers one primary service holding a
 * write characteristic and a notify characteristic. StandInToothbrush is installed as the GATT
 * callback and wraps appCallback. That callback records every written value as hex. It turns each
 * write status into an acknowledgement on the device's commandQueue and passes notifications back
 * into the device's sendData. Result collects the listener calls, and its await blocks until
 * onComplete or for at most five seconds. The asserts that follow catch a command that never
 * completes.
 */
package device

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

/** The per-model device SmartBrushDevice against the stand-in toothbrush. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartBrushDeviceTest {

    private val address = "AA:BB:CC:DD:EE:09"
    private val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val infoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    /**
     * Holds each written frame as uppercase hex; for example, the bytes 0x02 and 0x13 become
     * "0213".
     */
    private val written = Collections.synchronizedList(ArrayList<String>())
    private lateinit var device: SmartBrushDevice

    private val appCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Each value is formatted as two uppercase hex digits per byte, joined with no
            // separator.
            written += characteristic.value.joinToString("") { "%02X".format(it) }
            // Only GATT_SUCCESS counts as a successful acknowledgement; any other status is queued
            // as false.
            device.commandQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // A notification is passed back into the device as if it had arrived from the brush.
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
         * The latch's result is ignored, so a timeout returns normally and leaves the asserts to
         * fail.
         */
        fun await(): Result { done.await(5, TimeUnit.SECONDS); return this }
    }

    private fun connect(): SmartBrushDevice {
        val context = RuntimeEnvironment.getApplication()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(address))
        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val info = BluetoothGattCharacteristic(infoUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        service.addCharacteristic(info)
        // The service is made discoverable before discoverServices, so discovery finds it.
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        shadowOf(gatt).setGattCallback(StandInToothbrush(appCallback, info, info = ""))
        // The device is stored in the field before any command runs, because appCallback reaches
        // it through that field.
        device = SmartBrushDevice(context, gatt, 500, 500, false, address, DeviceType.TORREMEX_Y3P, "1.0.0.0", MtuSize.DEFAULT, false)
        return device
    }

    @Test
    fun levelsGoInOneFrameAndTheBatteryReplyIsParsed() {
        connect()
        val result = Result()
        device.setLevels(intArrayOf(1, 2, 300), result)
        result.await()
        // Three command bytes, the count, then each level's low byte.
        assertEquals(listOf("021344" + "03" + "01022C"), written.toList())

        // Feeds a reply frame straight in, as onCharacteristicChanged would. The frame's 1 and its
        // final 85 come back as status and capacity.
        device.sendData(infoUuid, byteArrayOf(0x03, 0x03, 1, 0, 0, 85))
        // Waits up to one second for the parsed reply; an empty queue fails at the !!.
        val reply = device.resultQueue.poll(1, TimeUnit.SECONDS)!!
        assertEquals(ReceivedType.INFO, reply.type)
        assertEquals("{\"status\":1,\"capacity\":85}", reply.data)
    }
}
