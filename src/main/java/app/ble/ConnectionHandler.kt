/*
 * Carries one BLE connection attempt for one address through its stages: checking the adapter,
 * opening the GATT link, waiting for it, discovering services, changing the MTU, reading identity
 * characteristics and building a command object for the device. ConnectionHandler fills in the
 * hooks of ConnectTask and keeps no state of its own. Everything it shares lives in the
 * BleConnectManager it is given, mostly in maps keyed by address. discoverServices and requestMtu
 * each clear a per-address queue, issue one Android GATT request, then wait on that queue with a
 * timeout, turning a refusal or a timeout into a coded exception. checkEquipment ends by storing
 * the chosen device in connection.gattMap, with its status callback and OTA hook attached.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.compat.GattCompat
import app.device.BatteryReportDevice
import app.device.BleBrushDevice
import app.device.BleDevice
import app.device.DeviceConnection
import device.BleBrushDevice as BleWifiDevice
import app.device.BrushDevice
import app.device.GattCommandDevice
import app.device.BrushBleDevice
import device.SmartBrushDevice
import app.device.JalriToDevice4
import app.device.TorremexBrushDevice
import app.device.TorremexBrushDevice2
import app.device.TorremexBrushDevice3
import app.device.TorremexDevice
import app.device.TorremexDevice2
import app.device.TorremexGattDevice2
import app.exception.ConnectFailedException as BleConnectException
import app.exception.BleException
import exception.CommandTimeoutException
import app.ota.MeshOtaTransfer
import app.ota.MeshOtaUpdater
import app.ota.QueuedOtaGattCallback
import app.ota.SpotaTransfer
import bluetooth.uuid.BatteryUuids
import bluetooth.uuid.DeviceInfoUuids
import ble.command.ConnectTask
import com.jalrito.lib.R
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.device.ConnectionType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.OtaType
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.CheckDeviceVision
import com.jalrito.lib.utils.ConverterUtils
import com.norbetro.noopsychebrush.page.device.ui.other.CommandCallback
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * ConnectTask subclass whose hooks read and write the manager's per-address maps
 * (connectionStates, scanResults, callbacks, devices, gattMap) and report through
 * connection.callback. The device and reconnect flag go straight to the base class.
 */
internal class ConnectionHandler(
    device: BluetoothDevice,
    reconnect: Boolean,
    val connection: BleConnectManager
) : ConnectTask(device, reconnect) {

    /**
     * Fails fast with code 0 when there is no Bluetooth adapter or it is switched off, so no GATT
     * call is made on a dead radio. Otherwise it refills the connect-time budget and returns the
     * same device unchanged.
     */
    override fun prepareDevice(
        address: String,
        device: BluetoothDevice
    ): BluetoothDevice {
        val context = connection.context

        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter

        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            throw BleConnectException(0, context.getString(R.string.connect_info_0))
        }

        // Resets the budget that awaitConnection spends. Without this reset a new attempt would
        // start from whatever an earlier attempt left over.
        connection.retryCount = connection.options.connectTimeout
        return device
    }

    override fun notifyState(address: String, state: ConnectionState) {
        TorremexLog.i("Connection onStateChange [$address]: $state")
        // The state is recorded before the callback fires, so a listener that reads
        // connectionStates already sees the new value. Each address has one entry, which is
        // overwritten rather than appended.
        connection.connectionStates[address] = state
        connection.callback.onStateChange(address, state)
    }

    /**
     * Only logs and forwards the error. It does not touch connectionStates, so the last state set
     * through notifyState stays recorded.
     */
    override fun onConnectError(address: String, error: BleException) {
        TorremexLog.e("Connection exception [$address]: ${error.message}(${error.code})")
        connection.callback.error(address, error)
    }

    override fun onConnected(address: String, info: ConnectedDeviceInfo) {
        TorremexLog.i("Connection onComplete [$address]")
        // The last argument is true when more than one address has a state in connectionStates:
        // two entries give true, one gives false.
        connection.callback.onCompleteConnection(address, info, connection.connectionStates.size > 1)
    }

    /**
     * Opens the link without waiting for it; awaitConnection does the waiting on the same queue.
     */
    override fun connectGatt(
        address: String,
        device: BluetoothDevice
    ): BluetoothGatt {
        val queue = connection.scanResults[address]!! as LinkedBlockingQueue<Boolean>
        // Clearing first drops any Boolean left from an earlier attempt, so the next
        // awaitConnection poll can only see an answer that arrives after this connect call.
        queue.clear()

        val gattCallback = connection.environment
        val context = connection.context
        // From Android 8.0 (API 26) the connect goes through GattCompat. Older versions call
        // connectGatt directly with autoConnect false and the LE transport, so the link is made
        // over LE rather than classic Bluetooth.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            GattCompat.connectGatt(device, context, gattCallback)!!
        } else {
            device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)!!
        }
    }

    /**
     * Spends the connect budget: the time since connectStartTime is taken off retryCount, and what
     * remains is the longest it will wait. For example, a budget of 10000 with 3000 ms already
     * gone leaves 7000, so the poll waits up to 7 seconds; had 10000 or more passed, it throws
     * code 1 without waiting. The Boolean taken from the queue is returned as is, and an empty
     * queue at the deadline throws CommandTimeoutException code 3.
     */
    override fun awaitConnection(address: String, connectStartTime: Long): Boolean {
        val queue = connection.scanResults[address] as LinkedBlockingQueue<Boolean>?
        // retryCount holds the remaining connect time in milliseconds
        connection.retryCount -= (System.currentTimeMillis() - connectStartTime).toInt()
        val context = connection.context

        if (connection.retryCount <= 0) {
            throw BleConnectException(1, context.getString(R.string.connect_info_1))
        }

        return queue!!.poll(connection.retryCount.toLong(), TimeUnit.MILLISECONDS) ?: throw CommandTimeoutException(3, context.getString(R.string.connect_info_3_1))
    }

    /**
     * Starts service discovery and blocks until a Boolean arrives on this address's queue, waiting
     * up to connection.maxConnections seconds. A refused request or a false answer throws code 1,
     * and no answer throws CommandTimeoutException code 3.
     */
    override fun discoverServices(
        address: String,
        gatt: BluetoothGatt,
        info: ConnectedDeviceInfo
    ) {
        val queue = connection.scanResults[address]!! as LinkedBlockingQueue<Boolean>
        queue.clear()
        // Emptying the characteristic queue here means checkEquipment only reads characteristics
        // queued after this discovery began, not ones left from an earlier connection.
        connection.callbacks[address]!!.clear()

        val result = gatt.discoverServices()
        TorremexLog.d("-->> discoverServices $result")
        val context = connection.context

        if (!result) {
            throw BleConnectException(1, context.getString(R.string.connect_info_1))
        }

        val discovered = queue.poll(
            connection.maxConnections.toLong(),
            TimeUnit.SECONDS,
        ) ?: throw CommandTimeoutException(3, context.getString(R.string.connect_info_3_2))

        if (!discovered) {
            throw BleConnectException(1, context.getString(R.string.connect_info_1))
        }
    }

    /**
     * Returns false at once, without waiting, when Android refuses the MTU request. Otherwise it
     * returns the Boolean that arrives on the queue within connection.maxConnections seconds, or
     * throws code 3 if none does. A false result is returned rather than thrown, so a failed MTU
     * change does not by itself end the connection here.
     */
    override fun requestMtu(
        address: String,
        mtu: MtuSize,
        gatt: BluetoothGatt,
    ): Boolean {
        val queue = connection.scanResults[address]!! as LinkedBlockingQueue<Boolean>
        queue.clear()

        val requested = gatt.requestMtu(mtu.value)
        TorremexLog.d("-->> changeMtu $requested")

        val result = if (requested) {
            queue.poll(
                connection.maxConnections.toLong(),
                TimeUnit.SECONDS
            ) ?: throw CommandTimeoutException(
                3, connection.context.getString(R.string.connect_info_3_3)
            )
        } else {
            false
        }

        return result
    }

    /**
     * Reads each queued characteristic in turn, fills info from the values, sets the connection
     * priority, resolves the DeviceType and builds the matching command device. Reads are
     * serialized: each loop turn issues one readCharacteristic and blocks on
     * connection.devices[address] before the next. A refused read, or no value within
     * connection.maxConnections seconds, throws code 1. An unknown type, or one with no command
     * class, throws code 2.
     */
    override fun checkEquipment(address: String, gatt: BluetoothGatt, info: ConnectedDeviceInfo) {
        val queue = connection.callbacks[address]!! as LinkedBlockingQueue<BluetoothGattCharacteristic>
        val results = connection.devices[address]
        val context = connection.context

        // Uses poll, not take, so the loop ends as soon as the queue is empty instead of blocking.
        var gattCharacteristic = queue.poll()
        while (gattCharacteristic != null) {
            // Clears leftover values so the poll below can only return the answer to this read.
            results!!.clear()

            val readCharacteristic = gatt.readCharacteristic(gattCharacteristic)

            if (!readCharacteristic) {
                throw BleConnectException(1, context.getString(R.string.connect_info_1))
            }

            val result = results.poll(
                connection.maxConnections.toLong(),
                TimeUnit.SECONDS
            )

            if (result == null) {
                throw BleConnectException(1, context.getString(R.string.connect_info_1))
            }

            // A characteristic whose UUID matches none of these branches is still read, but its
            // value is dropped.
            if (gattCharacteristic.uuid == DeviceInfoUuids.modelNumberUuid) {
                val model = ConverterUtils.bytesToAscii(result)
                TorremexLog.i("ModelNumber:$model")
                info.deviceIdModelNumber = model
            } else if (gattCharacteristic.uuid == DeviceInfoUuids.hardwareRevisionUuid) {
                val asciiValue = ConverterUtils.bytesToAscii(result, 2)
                // an "HH" prefix is followed by the protocol and the OTA type as hex
                if (TextUtils.equals(asciiValue, "HH") && result.size >= 6) {
                    val hexString = ConverterUtils.bytesToHexString(result, 2, 4)
                    TorremexLog.i("HardwareRevision:${asciiValue}$hexString")
                    val protocol = ConverterUtils.bytesToHexString(result, 2, 2)
                    val ota = ConverterUtils.bytesToHexString(result, 4, 2)
                    info.protocol = protocol
                    info.otaType = OtaType.getType(ota)
                } else {
                    // Other hardware revisions are only logged; info keeps nothing from them.
                    val hexString = ConverterUtils.bytesToAscii(result)
                    TorremexLog.i("HardwareRevision:${hexString}")
                }
            } else if (gattCharacteristic.uuid == DeviceInfoUuids.firmwareRevisionUuid) {
                val softwareCode = ConverterUtils.bytesToAscii(result)
                TorremexLog.i("FirmwareRevision:${softwareCode}")
                info.deviceIdFirmwareRevision = softwareCode
            } else if (gattCharacteristic.uuid == DeviceInfoUuids.softwareRevisionUuid) {
                val softwareCode = ConverterUtils.bytesToAscii(result)
                TorremexLog.i("SoftwareRevision:${softwareCode}")
                info.deviceIdSoftwareRevision = softwareCode
            } else if (gattCharacteristic.uuid == BatteryUuids.batteryLevelUuid) {
                // The value is read big-endian into an Int and stored without a range check.
                val battery = ConverterUtils.bytesToIntBe(result)
                TorremexLog.i("Buttery:$battery")
                info.butteryValue = battery
            }
            gattCharacteristic = queue.poll()
        }

        // Only the three listed types change the priority; any other value leaves the current
        // priority in place. The Boolean returned by requestConnectionPriority is not checked.
        val type = connection.options.connectionType
        when (type) {
            ConnectionType.LOW_POWER -> gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER)
            ConnectionType.BALANCE -> gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
            ConnectionType.LOW_LATENCY -> gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
            else -> {}
        }

        val deviceIdModelNumber = info.deviceIdModelNumber
        val protocol = info.protocol
        // With neither a model number nor a protocol read, the advertised name decides. For
        // example, "Dialog OTA" lowercases to contain "dialog" and yields SAFE_MODE, while an
        // empty or other name yields UNKNOWN. TextUtils.isEmpty also treats null as empty.
        val deviceType = if (TextUtils.isEmpty(deviceIdModelNumber) && TextUtils.isEmpty(protocol)) {
            val deviceName = info.deviceBleName.lowercase()
            if (TextUtils.isEmpty(deviceName) || !deviceName.contains("dialog")) {
                DeviceType.UNKNOWN
            } else {
                DeviceType.SAFE_MODE
            }
        } else {
            DeviceType.getDeviceType(deviceIdModelNumber, protocol)
        }

        // UNKNOWN ends the connect with code 2 before any command object is built.
        if (deviceType == DeviceType.UNKNOWN) {
            throw BleConnectException(2, context.getString(R.string.connect_info_2))
        }

        // deviceId comes from the resolved type, not from the raw hardware-revision bytes.
        // supportUpgradeUrl is derived from the software revision read above together with the
        // type.
        info.deviceId = deviceType.protocol
        info.supportUpgradeUrl = CheckDeviceVision.upgradeUrlProtocol(info.deviceIdSoftwareRevision, deviceType)

        val sendPower = connection
        val receiverDevice = deviceType
        val opt = sendPower.options
        // pick the command implementation for the device type
        val device = when (receiverDevice.ordinal) {
            // Branches are keyed by ordinal, so inserting or reordering DeviceType entries changes
            // which class each type gets. Every ordinal from 1 to 52 has a branch; 0 or anything
            // larger falls to else and ends in code 2 below. Each class gets the same ten
            // arguments, and a null software revision is passed as an empty string.
            1 -> {
                info.otaType = OtaType.Dialog
                JalriToDevice4(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            2 -> {
                info.otaType = OtaType.Dialog
                JalriToDevice4(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            // Builds the same class as the group at ordinal 8 onward; the trailing argument is 0
            // here and 1 there.
            3 -> {
                info.otaType = OtaType.Dialog
                TorremexBrushDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    0
                )
            }

            // TorremexBrushDevice2 takes a trailing 2 here, 3 at ordinals 31 and 33, 0 at 37, and
            // 1 at 40 and 47.
            4 -> {
                info.otaType = OtaType.Dialog
                TorremexBrushDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    2
                )
            }

            5 -> {
                info.otaType = OtaType.Dialog
                SmartBrushDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            // TorremexGattDevice2 is built with 0 for these ordinals and with 1 at ordinal 11.
            6,
            7,
            15,
            17,
            18 -> {
                info.otaType = OtaType.Dialog
                TorremexGattDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    0
                )
            }

            8, 9, 10, 14, 20, 21, 22, 23, 25, 28, 30, 39, 32 -> {
                info.otaType = OtaType.Dialog
                TorremexBrushDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    1
                )
            }

            11 -> {
                info.otaType = OtaType.Dialog
                TorremexGattDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    1
                )
            }

            // Ordinals 16, 26 and 34 build the same BrushDevice class, but these set the Wone OTA
            // type, so a different OTA hook is attached below.
            12, 29 -> {
                info.otaType = OtaType.Wone
                BrushDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            // The only branch that sets Cone, which later selects MeshOtaUpdater.
            13 -> {
                info.otaType = OtaType.Cone
                TorremexBrushDevice3(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            16, 26, 34 -> {
                info.otaType = OtaType.Dialog
                BrushDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            19,
            24 -> {
                info.otaType = OtaType.Dialog
                TorremexDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            27 -> {
                info.otaType = OtaType.Dialog
                BrushBleDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            31 -> {
                info.otaType = OtaType.Dialog
                TorremexBrushDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    3
                )
            }

            // Same class and trailing value as ordinal 31; only the OTA type differs, which
            // selects QueuedOtaGattCallback instead of SpotaTransfer.
            33 -> {
                info.otaType = OtaType.Ralmetro
                TorremexBrushDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    3
                )
            }

            // Also marks info as safe mode and turns on battery-level notifications before the
            // object is returned, so level changes arrive as notifications.
            35 -> {
                info.otaType = OtaType.Dialog
                info.safeMode = true
                val batteryReportDevice = BatteryReportDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
                batteryReportDevice.enableNotify(
                    BatteryUuids.batteryServiceUuid,
                    BatteryUuids.batteryLevelUuid
                )
                batteryReportDevice
            }

            // From here on no branch sets otaType. It keeps whatever the hardware-revision read
            // stored, or its earlier value, and that value decides the OTA hook.
            36 -> {
                TorremexDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            37 -> {
                TorremexBrushDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    0
                )
            }

            38, 46 -> {
                TorremexDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            40, 47 -> {
                TorremexBrushDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl,
                    1
                )
            }

            // BleWifiDevice is the import alias for device.BleBrushDevice, a different class from
            // app.device.BleBrushDevice, which is used at ordinal 43.
            41, 42, 49 -> {
                BleWifiDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            43 -> {
                BleBrushDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            44, 45, 50 -> {
                DeviceConnection(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            48, 52 -> {
                TorremexDevice2(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            51 -> {
                BleDevice(
                    context,
                    gatt,
                    opt.sendTimeout,
                    opt.receiveTimeout,
                    sendPower.autoReconnect,
                    info.deviceBleMac,
                    receiverDevice,
                    info.deviceIdSoftwareRevision ?: "",
                    info.mtuSize,
                    info.supportUpgradeUrl
                )
            }

            else -> null
        }

        // Reached for ordinals with no branch; it raises the same code 2 as an UNKNOWN type.
        if (device == null) {
            throw BleConnectException(2, context.getString(R.string.connect_info_2))
        }

        // The status callback and command are attached before the OTA hook is built, so the hook
        // is given an info that already holds its command.
        device.statusCallback = connection.callback
        info.setCommand(device)

        // A null or unmatched otaType leaves otaHook null, so no OTA transfer object is attached
        // for that device.
        info.otaHook = when (info.otaType) {
            OtaType.Dialog -> SpotaTransfer(context, info, connection.callback)
            OtaType.Cone -> MeshOtaUpdater(context, info, connection.callback)
            OtaType.Wone -> MeshOtaTransfer(context, info, connection.callback)
            OtaType.Ralmetro -> QueuedOtaGattCallback(context, info, connection.callback)
            else -> null
        }

        // Stored last, so gattMap only gains an entry after every check above has passed. A throw
        // anywhere earlier leaves the map unchanged for this address.
        connection.gattMap[address] = device
    }

    /**
     * Asks the device for a value through getCalibration, handing it a fresh queue wrapped in
     * CommandCallback with 1. It then blocks up to connection.maxConnections seconds for an Int on
     * that queue. A new queue per call means no leftover value from an earlier read can be
     * returned. No answer throws CommandTimeoutException code 5; otherwise the Int is logged and
     * returned unchanged.
     */
    override fun readBatteryValue(gattDevice: GattCommandDevice): Int {
        val results = LinkedBlockingQueue<Int>()
        gattDevice.getCalibration(CommandCallback(1, results))

        val battery = results.poll(
            connection.maxConnections.toLong(),
            TimeUnit.SECONDS
        ) ?: throw CommandTimeoutException(
            5, connection.context.getString(R.string.connect_info_3_5)
        )

        TorremexLog.d("-->> batteryValue $battery")
        return battery
    }
}
