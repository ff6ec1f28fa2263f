package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import app.device.GattCommandDevice
import ble.BleDeviceManager
import ble.GattCallback
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.device.ConnectionState
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue

/**
 * Runs each connection attempt as a ConnectionHandler on its own thread and holds the per-address
 * queues through which GattCallback hands it the GATT results: scanResults the connect, discovery
 * and MTU outcomes, devices the values read, callbacks the characteristics still to read.
 */
abstract class BleConnectManager internal constructor(
    val context: Context,
    internal val environment: GattCallback,
    val callback: BleDeviceManager,
    val autoReconnect: Boolean,
    val options: JalriToManager.Options
) {
    val connectionStates = ConcurrentHashMap<String, ConnectionState>()
    val scanResults = ConcurrentHashMap<String, LinkedBlockingQueue<Boolean>>()
    val devices = ConcurrentHashMap<String, LinkedBlockingQueue<ByteArray>>()
    val callbacks = ConcurrentHashMap<String, LinkedBlockingQueue<BluetoothGattCharacteristic>>()
    val connectTasks = ConcurrentHashMap<String, Future<*>>()

    /**
     * The command device of an attempt that passed checkEquipment, until the attempt ends.
     */
    val gattMap = ConcurrentHashMap<String, GattCommandDevice>()

    /**
     * The connect time left, in milliseconds.
     */
    var retryCount = 0

    /**
     * How long, in seconds, each step after the connect waits for its answer.
     */
    val maxConnections: Int
        get() = options.receiveTimeout / 1000

    private val executor = Executors.newCachedThreadPool()

    fun connectDevice(device: BluetoothDevice, autoConnect: Boolean) {
        val task = FutureTask(ConnectionHandler(device, autoConnect, this), null)
        // Stored before it starts, so the attempt's own cleanup removes it.
        connectTasks[device.address] = task
        executor.execute(task)
    }

    /** Connects [device], reporting to [listener] as well as to the manager's other listeners. */
    fun connectDevice(device: BluetoothDevice, autoConnect: Boolean, listener: OnTorremexConnectionListener) {
        callback.addConnectionListener(listener)
        connectDevice(device, autoConnect)
    }

    /** Connects each of [addresses] in turn; see [connectDevice]. */
    fun connect(addresses: Array<String>, autoConnect: Boolean, listener: OnTorremexConnectionListener) {
        callback.addConnectionListener(listener)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        for (address in addresses) {
            connectDevice(adapter.getRemoteDevice(address.uppercase()), autoConnect)
        }
    }
}
