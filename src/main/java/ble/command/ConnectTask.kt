/*
 * Connects to one BluetoothDevice in a fixed series of steps on the calling thread and fills a
 * ConnectedDeviceInfo. run creates per-address queues in the shared connection, which it gets by
 * casting itself to ConnectionHandler. It then calls the subclass steps in order: prepare, connect
 * (retried until awaitConnection returns true), service discovery, MTU request and equipment
 * check. Each stage is reported through notifyState. Any exception ends the series, goes to
 * onConnectError, and closes the gatt if one was opened. Success and caught failures both end by
 * removing every entry for the address from the shared maps.
 */
package ble.command

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import app.ble.ConnectionHandler
import app.device.GattCommandDevice
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.log.TorremexLog
import app.exception.BleException
import app.exception.ConnectFailedException
import java.util.concurrent.LinkedBlockingQueue

internal abstract class ConnectTask(@JvmField protected val device: BluetoothDevice, @JvmField protected val useMaximumMtu: Boolean) :
    Runnable {
    /**
     * Set once per run and reused across reconnect attempts. awaitConnection therefore gets the
     * start of the whole connection, and the finish log measures the full time.
     */
    private var connectStartTime: Long = 0

    /**
     * run ignores the returned device and keeps using the constructor's device.
     */
    protected abstract fun prepareDevice(address: String, device: BluetoothDevice): BluetoothDevice?
    protected abstract fun notifyState(address: String, state: ConnectionState)
    protected abstract fun connectGatt(address: String, device: BluetoothDevice): BluetoothGatt
    /**
     * Returning false makes run open a fresh gatt through connectGatt.
     */
    protected abstract fun awaitConnection(address: String, startTimeMs: Long): Boolean
    /**
     * Returning false resets info to MtuSize.DEFAULT.
     */
    protected abstract fun requestMtu(address: String, size: MtuSize, gatt: BluetoothGatt): Boolean
    protected abstract fun discoverServices(address: String, gatt: BluetoothGatt, info: ConnectedDeviceInfo)
    protected abstract fun checkEquipment(address: String, gatt: BluetoothGatt, info: ConnectedDeviceInfo)
    protected abstract fun onConnected(address: String, info: ConnectedDeviceInfo)
    protected abstract fun onConnectError(address: String, error: BleException)
    protected abstract fun readBatteryValue(command: GattCommandDevice): Int
    override fun run() {
        val address: String = device.getAddress()
        connectStartTime = System.currentTimeMillis()
        // This runs before the try block. A failure here reaches neither onConnectError nor the
        // map cleanup at the end.
        val connection = (this as ConnectionHandler).connection
        TorremexLog.i("Connection start [$address]")
        // New queues replace any left over for this address, and any stale gatt entry is dropped,
        // so this run starts from clean per-address state.
        connection.scanResults[address] = LinkedBlockingQueue()
        connection.devices[address] = LinkedBlockingQueue()
        connection.callbacks[address] = LinkedBlockingQueue()
        connection.gattMap.remove(address)
        val info = ConnectedDeviceInfo()
        var gatt: BluetoothGatt? = null
        try {
            // info records the requested size before negotiation. For example, useMaximumMtu true
            // with requestMtu returning false leaves info at DEFAULT.
            val mtuSize: MtuSize = if (useMaximumMtu) MtuSize.MAXIMUM else MtuSize.DEFAULT
            prepareDevice(address, device)
            info.deviceBleMac = address
            // The name can be null before a connection exists, so it falls back to an empty
            // string. It is later overwritten with the gatt device's name.
            info.deviceBleName = device.getName() ?: ""
            info.changeMtuSize(mtuSize)

            notifyState(address, ConnectionState.CONNECT_START)
            // Each attempt replaces gatt and info.bluetoothGatt. Only the gatt from the last
            // attempt is used afterwards.
            do {
                gatt = connectGatt(address, device)
                info.bluetoothGatt = gatt
                info.deviceBleName = gatt.device?.name ?: ""
            } while (!awaitConnection(address, connectStartTime))

            info.bluetoothGatt = gatt
            info.deviceBleName = gatt!!.device?.name ?: ""

            notifyState(address, ConnectionState.DISCOVER_SERVICES)
            // gatt cannot be null here, because the loop body runs at least once.
            discoverServices(address, gatt!!, info)

            notifyState(address, ConnectionState.CHANGE_MTU)
            if (!requestMtu(address, mtuSize, gatt)) {
                info.changeMtuSize(MtuSize.DEFAULT)
            }
            notifyState(address, ConnectionState.CHECK_EQUIPMENT)
            checkEquipment(address, gatt!!, info)

            // Set before COMPLETE and onConnected, so both see a connected info.
            info.isConnected = true
            notifyState(address, ConnectionState.COMPLETE)
            Thread.sleep(200)
            val batteryValue: Int = info.butteryValue
            // A value outside 1..100 counts as unread. For example, 0 or 101 triggers
            // readBatteryValue, which needs info.getCommand() to be non-null.
            if (batteryValue <= 0 || batteryValue > 100) {
                info.butteryValue = readBatteryValue(info.getCommand()!!)
            }
            onConnected(address, info)
        } catch (e: BleException) {
            onConnectError(address, e)
            if (gatt != null) {
                gatt.close()
            }
        } catch (e: InterruptedException) {
            onConnectError(address, ConnectFailedException(-2, "连接已取消"))
            if (gatt != null) {
                gatt.close()
            }
        } catch (e: Exception) {
            onConnectError(address, ConnectFailedException(-1, "系统异常:" + e.message))
            if (gatt != null) {
                gatt.close()
            }
        }
        val costTime: Long = System.currentTimeMillis() - connectStartTime
        TorremexLog.i("Connection finish [${address}] ${costTime}ms")
        // The gatt entry is removed on success too, along with the queues, the state and the task
        // entry. A later task for the same address starts with no per-address state.
        connection.scanResults.remove(address)
        connection.devices.remove(address)
        connection.callbacks.remove(address)
        connection.connectionStates.remove(address)
        connection.connectTasks.remove(address)
        connection.gattMap.remove(address)
    }
}
