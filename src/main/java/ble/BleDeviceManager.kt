/*
 * Acts as the hub between the Bluetooth connection layer and the app's listeners. It builds a
 * BleConnector and a GattCallback around itself, receives device events through the
 * OnTorremexChangeCallback and UpgradeCallback overrides, and re-posts each event to the main
 * thread for the matching listener list. Connected devices are tracked by address in
 * connectedDevices: onCompleteConnection fills it, and disconnectAll or onUpgradeComplete empties
 * it, so getConnectedDevice and onCheckConnection only see a device between those calls.
 * Construction also registers a receiver for adapter state broadcasts on the given context. Only
 * the connection state listener list is read and written under a lock.
 */
package ble

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import app.ble.BleConnector
import app.device.GattCommandDevice
import app.exception.BleException
import exception.CommandTimeoutException
import app.exception.ConnectFailedException
import bleadapter.DeviceAdapterReceiver as BluetoothStateReceiver
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexAreaGuideListener
import com.jalrito.lib.callback.OnTorremexBatteryChangeListener
import com.jalrito.lib.callback.OnTorremexChangeCallback
import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.callback.OnTorremexConnectionStateListener
import com.jalrito.lib.callback.OnTorremexDataChangeListener
import com.jalrito.lib.callback.OnTorremexModeChangeListener
import com.jalrito.lib.callback.OnTorremexRunningChangeListener
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.log.TorremexLog
import upgrade.UpgradeCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * autoReconnect and options are passed unchanged to the BleConnector created in init, and mContext
 * is kept as context.
 */
class BleDeviceManager constructor(mContext: Context, autoReconnect: Boolean,options: JalriToManager.Options) :
    OnTorremexChangeCallback, UpgradeCallback {
    /**
     * Maps a device address to a disconnect reason; disconnectAll writes "disconnect" for devices
     * it drops itself, and nothing in this class removes entries.
     */
    val disconnectReasons: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
    val connectClient: BleConnector
    val context: Context
    /**
     * A second onCompleteConnection for the same address replaces the stored info rather than
     * adding another entry.
     */
    val connectedDevices: ConcurrentHashMap<String, ConnectedDeviceInfo> = ConcurrentHashMap<String, ConnectedDeviceInfo>()
    private val connectionStateListeners: ArrayList<OnTorremexConnectionStateListener> =
        ArrayList<OnTorremexConnectionStateListener>()
    private val connectionListeners: ArrayList<OnTorremexConnectionListener> = ArrayList<OnTorremexConnectionListener>()
    val dataChangeListeners: ArrayList<OnTorremexDataChangeListener> = ArrayList<OnTorremexDataChangeListener>()
    val batteryChangeListeners: ArrayList<OnTorremexBatteryChangeListener> =
        ArrayList<OnTorremexBatteryChangeListener>()
    private val runningChangeListeners: ArrayList<OnTorremexRunningChangeListener> =
        ArrayList<OnTorremexRunningChangeListener>()
    private val modeChangeListeners: ArrayList<OnTorremexModeChangeListener> = ArrayList<OnTorremexModeChangeListener>()
    private val areaGuideListeners: ArrayList<OnTorremexAreaGuideListener> = ArrayList<OnTorremexAreaGuideListener>()

    private val mainHandler = Handler(Looper.getMainLooper()) // 主线程Handler，用于确保回调在UI线程执行
    /**
     * Created and registered in init with this manager, and nothing in this class unregisters or
     * clears it.
     */
    var stateReceiver: BluetoothStateReceiver?

    fun dispatchConnectionState(code: Int, address: String?, deviceName: String?) {
        // The copy is taken under the same lock that add and remove use, so a listener added or
        // removed during the loop, or from inside a callback, does not disturb it.
        val snapshot = synchronized(connectionStateListeners) { ArrayList(connectionStateListeners) }
        for (listener in snapshot) {
            // Each listener gets its own posted runnable; code 0 is sent after
            // onCompleteConnection and code 2 after a successful upgrade.
            mainHandler.post(Runnable { listener.onStateChange(address, deviceName, code) })
        }
    }

    /**
     * Adding the same listener twice keeps one entry, so it is notified once per event; the other
     * add methods follow the same rule.
     */
    fun addAreaGuideListener(listener: OnTorremexAreaGuideListener) {
        if (!areaGuideListeners.contains(listener)) {
            areaGuideListeners.add(listener)
        }
    }

    fun addBatteryChangeListener(listener: OnTorremexBatteryChangeListener) {
        if (!batteryChangeListeners.contains(listener)) {
            batteryChangeListeners.add(listener)
        }
    }

    fun addConnectionListener(listener: OnTorremexConnectionListener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener)
        }
    }

    fun addConnectionStateListener(listener: OnTorremexConnectionStateListener) {
        // Locks the same list object that dispatchConnectionState copies from, so a registration
        // never lands in the middle of a copy.
        synchronized(connectionStateListeners) {
            if (!connectionStateListeners.contains(listener)) {
                connectionStateListeners.add(listener)
            }
        }
    }

    fun addDataChangeListener(listener: OnTorremexDataChangeListener) {
        if (!dataChangeListeners.contains(listener)) {
            dataChangeListeners.add(listener)
        }
    }

    fun addModeChangeListener(listener: OnTorremexModeChangeListener) {
        if (!modeChangeListeners.contains(listener)) {
            modeChangeListeners.add(listener)
        }
    }

    fun addRunningChangeListener(listener: OnTorremexRunningChangeListener) {
        if (!runningChangeListeners.contains(listener)) {
            runningChangeListeners.add(listener)
        }
    }

    /**
     * An unknown address returns null, and a null address throws NullPointerException because
     * ConcurrentHashMap rejects null keys.
     */
    fun getConnectedDevice(address: String?): ConnectedDeviceInfo? {
        return connectedDevices.get(address)
    }

    fun disconnectAll() {
        // Removing entries while iterating the keys of a ConcurrentHashMap is allowed, because its
        // iterator is weakly consistent and does not throw ConcurrentModificationException.
        for (address in connectedDevices.keys) {
            val deviceInfo = connectedDevices.get(address)
            if (deviceInfo != null) {
                val gatt = deviceInfo.bluetoothGatt
                // Only a connected device that has a GATT handle gets the "disconnect" reason and
                // a disconnect request, but every device is still cleaned up and removed below.
                if (deviceInfo.isConnected && gatt != null) {
                    // 标记断开类型为主动断开
                    disconnectReasons.put(address, "disconnect")
                    gatt.disconnect()
                }
                deviceInfo.isConnected = false
                // Pending commands are cancelled so that none stay queued for a device that is
                // being dropped.
                val gattCommandDevice: GattCommandDevice? = deviceInfo.getCommand()
                gattCommandDevice?.cancelPendingTasks()
                // 主动断开时，需要从已连接设备列表中移除
                connectedDevices.remove(address)
            }
        }
    }

    fun isConnectionActive(address: String): Boolean {
        // Reads the connector's own state map rather than connectedDevices, so any state other
        // than NONE counts as active, even before onCompleteConnection has stored the device; a
        // missing entry returns false.
        val connectionState = connectClient.connectionStates.get(address)
        return connectionState != null && connectionState !== ConnectionState.NONE
    }

    fun removeAreaGuideListener(listener: OnTorremexAreaGuideListener) {
        // Removing a listener that was never added does nothing; the other remove methods behave
        // the same way.
        if (areaGuideListeners.contains(listener)) {
            areaGuideListeners.remove(listener)
        }
    }

    fun removeBatteryChangeListener(listener: OnTorremexBatteryChangeListener) {
        if (batteryChangeListeners.contains(listener)) {
            batteryChangeListeners.remove(listener)
        }
    }

    fun removeConnectionListener(listener: OnTorremexConnectionListener) {
        if (connectionListeners.contains(listener)) {
            connectionListeners.remove(listener)
        }
    }

    fun removeConnectionStateListener(listener: OnTorremexConnectionStateListener) {
        synchronized(connectionStateListeners) {
            if (connectionStateListeners.contains(listener)) {
                connectionStateListeners.remove(listener)
            }
        }
    }

    fun removeDataChangeListener(listener: OnTorremexDataChangeListener) {
        if (dataChangeListeners.contains(listener)) {
            dataChangeListeners.remove(listener)
        }
    }

    fun removeModeChangeListener(listener: OnTorremexModeChangeListener) {
        if (modeChangeListeners.contains(listener)) {
            modeChangeListeners.remove(listener)
        }
    }

    fun removeRunningChangeListener(listener: OnTorremexRunningChangeListener) {
        if (runningChangeListeners.contains(listener)) {
            runningChangeListeners.remove(listener)
        }
    }

    override fun error(address: String, exception: BleException) {
        // Only ConnectFailedException and CommandTimeoutException reach the listeners, with one
        // posted runnable per connection listener; any other BleException is dropped here.
        for (listener in connectionListeners) {
            if (exception is ConnectFailedException) {
                mainHandler.post(
                    ConnectionEventRunnable(
                        listener,
                        address,
                        exception,
                        2
                    )
                )
            } else if (exception is CommandTimeoutException) {
                // Timeouts use GestureEventRunnable with 2, the same type that onGestureChanged
                // posts with 1.
                mainHandler.post(
                    GestureEventRunnable(
                        listener,
                        address,
                        exception,
                        2
                    )
                )
            }
        }
    }


    override fun onBatteryChange(address: String, battery: Int) {
        val deviceInfo = connectedDevices.get(address)

        // Example: with a stored value of 80, a report of 80 posts nothing, while a report of 79
        // stores 79 and notifies once. An address missing from connectedDevices stores nothing but
        // notifies on every report.
        if (deviceInfo == null || deviceInfo.butteryValue != battery) {
            val deviceInfo1 = connectedDevices.get(address)
            deviceInfo1?.butteryValue = battery
            TorremexLog.i("BatteryChange:[" + address + "] [" + battery + "]")
            // One runnable notifies the data listeners first and then the battery listeners, and
            // it iterates the lists as they stand when it runs on the main thread.
            mainHandler.post {
                for (listener in dataChangeListeners) listener.onBatteryChange(address, battery)
                for (listener in batteryChangeListeners) listener.onChange(address, battery)
            }

        }
    }

    override fun onChargingStateChange(address: String, state: Int) {
        for (listener in dataChangeListeners) {
            mainHandler.post { listener.onChargingStateChange(address, state) }
        }
    }

    /**
     * Reads the flag on the stored info, not the connector's state, so an address that never
     * completed a connection, or has already been removed, gives false.
     */
    override fun onCheckConnection(address: String): Boolean {
        val deviceInfo = connectedDevices.get(address)

        // 检查设备连接状态
        if (deviceInfo != null) {
            return deviceInfo.isConnected
        } else {
            return false
        }
    }

    override fun onCompleteConnection(address: String, connectedDeviceInfo: ConnectedDeviceInfo, isReconnect: Boolean) {
        // The device is stored before any listener is notified, so a listener that calls
        // getConnectedDevice from its callback finds it.
        connectedDevices.put(address, connectedDeviceInfo)
        for (listener in connectionListeners) {
            mainHandler.post(Runnable {
                listener.onCompleteConnection(
                    address, connectedDeviceInfo, isReconnect
                )
            })
        }
        // These posts are queued after the connection listeners' posts, so on the main thread the
        // state listeners run after them.
        dispatchConnectionState(0, address, connectedDeviceInfo.deviceBleName)
    }

    override fun onErrorInfo(address: String, errorCode: Int) {
        for (listener in dataChangeListeners) {
            // Posts BaseBleDevice with a last argument of 1; onSchemeChange posts the same type
            // with 0.
            mainHandler.post(BaseBleDevice(listener, address, errorCode, 1))
        }
    }

    override fun onGestureChanged(address: String, gestureData: String) {
        for (listener in dataChangeListeners) {
            mainHandler.post(GestureEventRunnable(listener, address, gestureData, 1))
        }
    }

    override fun onK3AreasGuide(address: String, data: String) {
        for (listener in areaGuideListeners) {
            // Area guide listeners share ConnectionEventRunnable with error (2) and onStateChange
            // (3); this call passes 1.
            mainHandler.post(ConnectionEventRunnable(listener, address, data, 1))
        }
    }

    override fun onK3ModeChange(address: String, mode: Int) {
        for (listener in modeChangeListeners) {
            mainHandler.post { listener.onModeChange(address, mode) }
        }
    }

    override fun onRunningData(address: String, data: String) {
        for (listener in dataChangeListeners) {
            mainHandler.post { listener.onRunningData(address, data) }
        }
    }

    override fun onRunningState(address: String, state: Int) {
        for (listener in runningChangeListeners) {
            // Running listeners get StateRunnable with 0, and onStatusChange uses the same type
            // with 1 for data listeners.
            mainHandler.post(StateRunnable(listener, address, state, 0))
        }
    }

    override fun onSchemeChange(address: String, scheme: Int) {
        for (listener in dataChangeListeners) {
            mainHandler.post(BaseBleDevice(listener, address, scheme, 0))
        }
    }

    override fun onStateChange(address: String, state: ConnectionState) {
        for (listener in connectionListeners) {
            // Connection listeners receive the ConnectionState value itself here, not the numeric
            // code that dispatchConnectionState sends.
            mainHandler.post(ConnectionEventRunnable(
                listener,
                address,
                state,
                3
            ))
        }
    }

    override fun onStatusChange(address: String, status: Int) {
        for (listener in dataChangeListeners) {
            mainHandler.post(StateRunnable(listener, address, status, 1))
        }
    }

    override fun onUpgradeComplete(address: String, isSuccess: Boolean) {
        val deviceInfo = connectedDevices.get(address)
        // The device is removed and its pending commands are cancelled whether or not the upgrade
        // succeeded, but no disconnect reason is recorded.
        if (deviceInfo != null) {
            deviceInfo.isConnected = false
            val gattCommandDevice: GattCommandDevice? = deviceInfo.getCommand()
            gattCommandDevice?.cancelPendingTasks()
            connectedDevices.remove(address)
        }
        // Only a success reports code 2; if the address was not stored, the device name passed on
        // is null.
        if (isSuccess) {
            dispatchConnectionState(
                2,
                address,
                deviceInfo?.deviceBleName

            )
        }
    }

    /**
     * context must be set before registerReceiver uses it, and connectClient is assigned last,
     * after the receiver and GattCallback have already been handed this manager.
     */
    init {
        this.context = mContext
        val intentFilter = IntentFilter()
        // Only adapter state change broadcasts are registered for.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // 注册蓝牙状态变化广播
        stateReceiver = BluetoothStateReceiver(this)
        context.registerReceiver(stateReceiver, intentFilter)
        val gattCallback = GattCallback(this)
        connectClient = BleConnector(mContext, gattCallback, this, autoReconnect,options)
    }

    companion object {
        /** The manager JalriToManager creates once and releases. */
        @JvmField
        var instance: BleDeviceManager? = null
    }
}
