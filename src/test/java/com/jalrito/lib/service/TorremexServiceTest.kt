/*
 * Drives TorremexService end to end against Robolectric's Bluetooth shadows. A connect discovers
 * three services and reads the model number "0003" and battery level 80, then holds a command set
 * in the connected info. Commands go through a per-address queue in commandTrackers, and their
 * replies are fed straight into gattCallback as notifications. Both listeners log into one events
 * list, so each test checks order as well as content. Write retries and command time-outs run on
 * the main looper, and the tests idle it to move them on.
 */
package com.jalrito.lib.service

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import bluetooth.uuid.BatteryUuids
import bluetooth.uuid.DeviceInfoUuids
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.callback.OnTorremexScanApListener
import com.jalrito.lib.callback.OnTorremexScanListener
import com.jalrito.lib.command.Torremex0003Command
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.device.MessageType
import com.jalrito.lib.entity.ApInfo
import com.jalrito.lib.entity.CommandMessage
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.entity.TorremexBluetoothDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID

/** The library service: a connect that reads the device and picks its command set, then commands through its write queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorremexServiceTest {
    private val address = "AA:BB:CC:DD:EE:02"
    /**
     * The main service and its two characteristics. The tests inject replies on readInfo.
     */
    private val mainService = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val readInfo = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    private val writeInfo = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
    /**
     * Shared by the connection and command listeners, so their callbacks interleave in one ordered
     * log.
     */
    private val events = ArrayList<String>()
    private val connection = object : OnTorremexConnectionListener {
        override fun onConnectionStateChange(a: String, s: ConnectionState) { events += "$s" }
        override fun onCompleteConnection(a: String, d: ConnectedDeviceInfo, f: Boolean) { events += "complete" }
        // Both listeners log errors and timeouts in the same "error:code" and "timeout:code"
        // forms, so an entry does not tell which listener fired.
        override fun onError(a: String, code: Int, m: String?) { events += "error:$code" }
        override fun onTimeout(a: String, code: Int, m: String?) { events += "timeout:$code" }
    }
    private val command = object : OnTorremexCommandListener {
        override fun onComplete(a: String) { events += "written" }
        override fun onSucceed(a: String, response: String) { events += response }
        override fun onError(a: String, code: Int, m: String) { events += "error:$code" }
        override fun onTimeout(a: String, code: Int, m: String) { events += "timeout:$code" }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds a characteristic that allows read, notify and write and holds a preset value, which
     * the shadow GATT returns when it is read.
     */
    private fun ch(uuid: UUID, value: ByteArray) = BluetoothGattCharacteristic(uuid,
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_READ).also { it.value = value }

    /**
     * Connects to the fixed address and completes the handshake. The adapter must be enabled
     * before connect, and the services must be on the shadow GATT before notifyConnection starts
     * discovery. The one-second idle lets discovery, the reads and the choice of command set
     * finish. name is set on the device so a device without a name can be tested too.
     */
    private fun connected(service: TorremexService, name: String? = "brush"): BluetoothGatt {
        shadowOf(service.bluetoothAdapter).setEnabled(true)
        val device = service.bluetoothAdapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        service.connect(address, false, connection)
        // connect opens a GATT through the device, and the newest one belongs to the connection
        // just made.
        val gatt = shadowOf(device).bluetoothGatts.last()
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(DeviceInfoUuids.deviceInformationServiceUuid, 0)
            .apply { addCharacteristic(ch(DeviceInfoUuids.modelNumberUuid, "0003".toByteArray())) })
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(BatteryUuids.batteryServiceUuid, 0)
            .apply { addCharacteristic(ch(BatteryUuids.batteryLevelUuid, byteArrayOf(80))) })
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(mainService, 0)
            .apply { addCharacteristic(ch(readInfo, ByteArray(0))); addCharacteristic(ch(writeInfo, ByteArray(0))) })
        shadowOf(gatt).notifyConnection(address)
        idle(1000)
        return gatt
    }

    private fun readBattery(service: TorremexService, gatt: BluetoothGatt) {
        // The !! calls throw unless connected() has finished and the command set has been stored.
        val set = service.getConnectedInfo(address)!!.commandHook!!
        service.enqueueCommand(address, gatt, CommandMessage(address, set.dataService, set.sendDataCharacteristic,
            set.readBatteryLevelForOrder(), 1, 0, MessageType.DATA, command))
    }

    @Test
    fun connectPicksTheCommandSetAndACommandGetsItsReply() {
        val service = Robolectric.buildService(TorremexService::class.java).create().get()
        val gatt = connected(service)
        // The connect reports its stages in this order and ends with complete, with no error or
        // timeout among them.
        assertEquals(listOf("CONNECT_START", "DISCOVER_SERVICES", "CHECK_EQUIPMENT", "complete"), events)
        val info = service.getConnectedInfo(address)!!
        // The model number "0003" read during connect leads to the 0003 command set.
        assertTrue(info.commandHook is Torremex0003Command)
        // butteryValue holds the 80 read from the battery characteristic during connect.
        assertEquals(80, info.butteryValue)
        events.clear()
        readBattery(service, gatt)
        // The battery request written is 0x03 0x03, the same two bytes that open the reply
        // injected below.
        assertArrayEquals(byteArrayOf(0x03, 0x03), shadowOf(gatt).latestWrittenBytes)
        // the brush answers on its info characteristic: status 1, capacity 90
        service.gattCallback.onCharacteristicChanged(gatt,
            gatt.getService(mainService).getCharacteristic(readInfo).apply { value = byteArrayOf(3, 3, 1, 0, 0, 90) })
        // "written" comes when the write finishes, then the decoded reply. The reply also updates
        // butteryValue to 90 and removes the command from the queue.
        assertEquals(listOf("written", "{\"status\":1,\"capacity\":90}"), events)
        assertEquals(90, info.butteryValue)
        assertTrue(service.commandTrackers[address]!!.queue.isEmpty())
        // a level the brush pushes on its own goes to the battery listeners, outside the queue
        service.addBatteryChangeListener { _, level -> events += "battery:$level" }
        service.gattCallback.onCharacteristicChanged(gatt,
            gatt.getService(BatteryUuids.batteryServiceUuid).getCharacteristic(BatteryUuids.batteryLevelUuid).apply { value = byteArrayOf(70) })
        // The pushed level reaches the listener as 70 and also updates the stored value, with no
        // command pending.
        assertEquals("battery:70", events.last())
        assertEquals(70, info.butteryValue)
    }

    @Test
    fun refusedWriteIsRetriedAndAnUnansweredCommandTimesOut() {
        val service = Robolectric.buildService(TorremexService::class.java).create().get()
        val gatt = connected(service)
        events.clear()
        // Every write is refused as busy, so both commands stay queued. Success is restored before
        // the retry delay runs out.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY)
        readBattery(service, gatt)
        readBattery(service, gatt)
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS)
        // Nothing is reported before retryTimeoutMs. Idling 200 ms more, which passes the delay by
        // 100, lets the retry write the head command. Only that one is written: the second waits
        // until the first ends.
        idle(service.retryTimeoutMs - 100L)
        assertEquals(emptyList<String>(), events)
        idle(200)
        assertEquals(listOf("written"), events)
        // no reply: the command set's time-out drops the head with error 0x4b, and the next one is written
        service.errorListener.error(address, "The packet data is incomplete.")
        assertEquals(listOf("written", "error:75", "written"), events)
        assertEquals(1, service.commandTrackers[address]!!.queue.size)
    }

    @Test
    fun aCommandForADeviceWithoutAQueueStillGetsItsReply() {
        val service = Robolectric.buildService(TorremexService::class.java).create().get()
        val gatt = connected(service)
        // Without a tracker for this address, the reply must still reach the command's listener.
        service.commandTrackers.remove(address)
        events.clear()
        readBattery(service, gatt)
        service.gattCallback.onCharacteristicChanged(gatt,
            gatt.getService(mainService).getCharacteristic(readInfo).apply { value = byteArrayOf(3, 3, 1, 0, 0, 90) })
        assertEquals(listOf("written", "{\"status\":1,\"capacity\":90}"), events)
    }

    @Test
    fun aFailedDiscoveryEndsTheConnectWithAnErrorAndABrushWithoutANameConnects() {
        val service = Robolectric.buildService(TorremexService::class.java).create().get()
        shadowOf(service.bluetoothAdapter).setEnabled(true)
        service.connect(address, false, connection)
        // A failed discovery on the open GATT ends the connect at once with code 1, before any
        // later stage is reported.
        service.gattCallback.onServicesDiscovered(service.gatts[address], BluetoothGatt.GATT_FAILURE)
        assertEquals(listOf("CONNECT_START", "error:1"), events)
        events.clear()
        // A second connect, to a device with a null name, still completes.
        connected(service, null)
        assertEquals("complete", events.last())
    }

    @Test
    fun withoutSignInTheScanPassesNoDevice() {
        val service = Robolectric.buildService(TorremexService::class.java).create().get()
        shadowOf(service.bluetoothAdapter).setEnabled(true)
        service.startScanning(true, object : OnTorremexScanListener {
            override fun onStartScan() { events += "start" }
            override fun onEndScan(count: Int) { events += "end:$count" }
            override fun onFoundDevice(scanDevice: TorremexBluetoothDevice) { events += scanDevice.name }
        })
        // the scan runs, but only the device list a successful sign-in stores lets a device through
        val callback = shadowOf(service.bluetoothAdapter.bluetoothLeScanner).scanCallbacks.single()
        val device = service.bluetoothAdapter.getRemoteDevice("AA:BB:CC:DD:EE:10")
        shadowOf(device).setName("brush Y3")
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
        // An LE device named "brush Y3", with a minimal flags-only record.
        callback.onScanResult(0, ScanResult(device, ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6)), -50, 0))
        service.stopScanning(1)
        // Only the start and end of the scan are reported; no device name appears between them.
        assertEquals(listOf("start", "end:1"), events)
    }

    @Test
    fun anAccessPointSplitAcrossTwoPacketsIsStillFound() {
        val service = Robolectric.buildService(TorremexService::class.java).create().get()
        // The receive buffer is static, so it is reset to keep bytes from another test out of this
        // one's parse.
        TorremexService.receiveBuffer = null
        TorremexService.receiveBufferSize = 0
        val listener = object : OnTorremexScanApListener {
            override fun startScan(mac: String) {}
            override fun onFoundAp(mac: String, ap: ApInfo) { events += ap.ssid }
            override fun endScan(mac: String) {}
            override fun onError(t: String, code: Int, d: String) {}
            override fun onTimeout(t: String, code: Int, d: String) {}
        }
        // an AP item: code 0x1000, 13 payload bytes: SSID length, SSID, BSSID, RSSI, channel
        fun item(ssid: String) = byteArrayOf(0, 0x10, 13, 0, 4) + ssid.toByteArray() + byteArrayOf(1, 2, 3, 4, 5, 6, -60, 6)
        val both = item("home") + item("cafe")
        // The cut at 22 puts the whole first item (17 bytes) and 5 bytes of the second into the
        // first packet. The parse must keep those 5 bytes until the rest arrives.
        service.parseBuffer(both.copyOfRange(0, 22), 0, address, listener)
        service.parseBuffer(both.copyOfRange(22, both.size), 0, address, listener)
        assertEquals(listOf("home", "cafe"), events)
    }
}
