/*
 * Receives the Android GATT callbacks for connected peripherals and routes each event, keyed by
 * the device's MAC address, to state held by the BleDeviceManager. The manager's connectClient
 * gets notifications, read data, write results, MTU results, connection results and
 * service-discovery results in per-address collections, mostly only while isConnectionActive holds
 * for that address. The device's entry in connectedDevices gets the same events separately: to its
 * otaHook while an OTA upgrade runs, otherwise notifications and write results go to its current
 * command. A disconnect closes the GATT, clears the device's pending command results, removes the
 * entry and, unless a connect attempt is tracked, reports a state code through
 * dispatchConnectionState.
 */
package ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.log.TorremexLog
import bluetooth.uuid.BatteryUuids
import bluetooth.uuid.DeviceInfoUuids

/**
 * Keeps no state of its own; every lookup and mutation goes through the manager's maps, so the
 * manager must outlive every BluetoothGatt that uses this callback.
 */
internal class GattCallback(private val manager: BleDeviceManager) : BluetoothGattCallback() {

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        val address = gatt.device.address
        val data = characteristic.value
        TorremexLog.d("onCharacteristicChanged:[$address]", characteristic.uuid.toString(), data)
        // This check and the connectedDevices lookup below are independent, so one notification
        // can reach both the connectClient entry and the device's command.
        if (manager.isConnectionActive(address)) {
            manager.connectClient.gattMap[address]?.sendData(characteristic.uuid, data)
        }
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onCharacteristicChanged(gatt, characteristic)
            } else {
                // Outside an OTA upgrade the notification goes to whatever command the device
                // currently holds; if there is none, the data is only logged.
                deviceInfo.getCommand()?.sendData(characteristic.uuid, data)
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        val address = gatt.device.address
        val data = characteristic.value
        TorremexLog.d(
            "onCharacteristicRead:$status[$address]",
            characteristic.uuid.toString(),
            data
        )
        if (manager.isConnectionActive(address)) {
            // Read values reach only the connectClient collection; a device's command never sees
            // read results unless an OTA hook handles them.
            manager.connectClient.devices[address]?.add(data)
        }
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onCharacteristicRead(gatt, characteristic, status)
            }
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        val address = gatt.device.address
        // Only GATT_SUCCESS counts as success; any other status posts false, so a waiting command
        // sees a failed write rather than waiting forever.
        val success = status == BluetoothGatt.GATT_SUCCESS
        val data = characteristic.value
        TorremexLog.d(
            "onCharacteristicWrite:$status[$address]",
            characteristic.uuid.toString(),
            data
        )
        if (manager.isConnectionActive(address)) {
            // A command consumes these Boolean results from its commandQueue, one per write it
            // issued, in arrival order.
            manager.connectClient.gattMap[address]?.let { command ->
                command.commandQueue.add(success)
            }
        }
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onCharacteristicWrite(gatt, characteristic, status)
            } else {
                deviceInfo.getCommand()?.let { command ->
                    command.commandQueue.add(success)
                }
            }
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        val mac = gatt.device.address
        val name = gatt.device.name
        TorremexLog.d("onConnectionStateChange[${mac}][$name]; status:$status; newState:$newState")

        // Any other newState, including connecting or disconnecting, is handled as not connected
        // and goes through the teardown below.
        val connected = newState == BluetoothProfile.STATE_CONNECTED
        // Skip the state callback when a connect attempt is tracked for this device
        var tempClear = true
        // 1: the disconnect was requested, 2: it was not
        var stateCode = 1
        manager.connectClient.let { clsa ->
            if (clsa.connectionStates[mac] != null && clsa.connectionStates[mac] != ConnectionState.NONE) {
                tempClear = false; clsa.scanResults[mac]?.add(connected)
            }
        }
        // The OTA hook is told before the teardown below, because once the entry is removed from
        // connectedDevices it can no longer be looked up.
        manager.connectedDevices[mac]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onConnectionStateChange(gatt, status, newState)
            }
        }
        if (!connected) {
            // Closing releases this BluetoothGatt, so any reconnect needs a fresh connectGatt and
            // a new client object.
            gatt.close()
            // A disconnectReasons entry marks a disconnect the app asked for and is consumed here:
            // a requested disconnect keeps stateCode 1, while a link lost without an entry becomes
            // 2.
            if (manager.disconnectReasons.containsKey(mac)) {
                manager.disconnectReasons.remove(mac)
            } else {
                stateCode = 2
            }
            // The queue is cleared before the entry is removed, since afterwards the command is no
            // longer reachable through connectedDevices.
            manager.connectedDevices[mac]?.let { deviceInfo ->
                deviceInfo.getCommand()?.commandQueue?.clear()
            }
            manager.connectedDevices.remove(mac)
            TorremexLog.d("disconnect[$mac][$name]; stateCode:$stateCode")
            // For example, an unrequested drop with no tracked connect attempt dispatches 2; the
            // same drop during a tracked attempt dispatches nothing, and the attempt only sees
            // false in scanResults.
            if (tempClear) {
                manager.dispatchConnectionState(stateCode, mac, name)
            }
        }
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        super.onDescriptorRead(gatt, descriptor, status)
        val address = gatt.device.address
        val data = descriptor.value
        TorremexLog.d(
            "onDescriptorRead:$status[$address]",
            descriptor.uuid.toString(),
            data
        )
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onDescriptorRead(gatt, descriptor, status)
            }
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        val address = gatt.device.address
        val data = descriptor.value
        TorremexLog.d(
            "onDescriptorWrite:$status[$address]",
            descriptor.uuid.toString(),
            data
        )
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onDescriptorWrite(gatt, descriptor, status)
            }
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        val address = gatt.device.address
        TorremexLog.d("onMtuChanged:$status[$address] MTU:$mtu")
        // This flag goes to the same scanResults entry as connection and service-discovery
        // results, with no tag, so a reader tells them apart only by arrival order.
        if (manager.isConnectionActive(address)) {
            manager.connectClient.scanResults[address]?.add(
                status == BluetoothGatt.GATT_SUCCESS
            )
        }
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onMtuChanged(gatt, status)
            }
        }
    }

    override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
        super.onPhyRead(gatt, txPhy, rxPhy, status)
        val address = gatt.device.address
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onConnectionChanged(gatt, status)
            }
        }
    }

    override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status)
        val address = gatt.device.address
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onReadRemoteRssi(gatt, status)
            }
        }
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
        super.onReadRemoteRssi(gatt, rssi, status)
        val address = gatt.device.address
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onReliableWriteCompleted(gatt, status)
            }
        }
    }

    override fun onServiceChanged(gatt: BluetoothGatt) {
        super.onServiceChanged(gatt)
        val address = gatt.device.address
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onConnected(gatt)
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        val address = gatt.device.address
        val success = status == BluetoothGatt.GATT_SUCCESS
        TorremexLog.d("onServicesDiscovered:[$address] status:$status")
        manager.connectedDevices[address]?.let { deviceInfo ->
            if (deviceInfo.isOTAUpgrade) {
                deviceInfo.otaHook?.onExecuteWrite(gatt, status)
            }
        }
        // A failed discovery skips the walk, and an empty service list adds nothing, yet both
        // still post a flag at the end.
        if (success) {
            val services = gatt.services
            services.forEach {
                it.characteristics.forEach { characteristic ->
                    when (characteristic.uuid) {
                        // Only these four characteristics are queued in the callbacks entry; every
                        // other characteristic is ignored.
                        DeviceInfoUuids.modelNumberUuid,
                        DeviceInfoUuids.hardwareRevisionUuid,
                        DeviceInfoUuids.softwareRevisionUuid,
                        BatteryUuids.batteryLevelUuid,
                        -> manager.connectClient.callbacks[address]?.add(characteristic)

                        else -> {
                        }
                    }
                }
            }
        }
        // This is posted after the characteristics are queued, so a reader who gets true finds
        // them already in the callbacks entry.
        manager.connectClient.scanResults[address]?.add(success)
    }
}
