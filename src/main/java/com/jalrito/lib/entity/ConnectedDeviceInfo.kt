/*
 * Holds the live state of one connected Bluetooth device: its GATT handle, identity strings,
 * protocol and OTA settings, and the command and upgrade hooks chosen for it. The MTU size is
 * shared with the OTA upgrader. changeMtuSize writes both, and assigning otaHook copies the
 * current MTU into the new upgrader, so either order of setup leaves them matching. toString
 * renders the identity and status fields as a JSON-style string.
 */
package com.jalrito.lib.entity

import android.bluetooth.BluetoothGatt
import app.device.GattCommandDevice
import app.ota.BaseOtaUpgrader
import com.jalrito.lib.command.ICommandHook
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.OtaType
import com.jalrito.lib.ota.IOtaHook

class ConnectedDeviceInfo {
    var bluetoothGatt: BluetoothGatt? = null
    var butteryValue = 0
    private var command: GattCommandDevice? = null
    var deviceId = 0
    var deviceIdFirmwareRevision: String? = null
    var deviceIdModelNumber = ""
    var deviceIdName = ""
    var deviceIdSoftwareRevision: String? = null
    var deviceBleMac = ""
    var deviceBleName = ""
    var isConnected = false
    var isOTAUpgrade = false
    var isBleAccelerate = false
    /**
     * Assigning mtuSize directly does not reach otaHook; use changeMtuSize when an upgrader is
     * set.
     */
    var mtuSize = MtuSize.DEFAULT
    fun changeMtuSize(mtuSize: MtuSize) {
        this.mtuSize = mtuSize
        otaHook?.mtuSize = mtuSize

    }

    fun getCommand(): GattCommandDevice? {
        return command
    }

    /**
     * Takes a non-null command, so this setter cannot clear it once it is set.
     */
    fun setCommand(command: GattCommandDevice) {
        this.command = command
    }

    // A null upgrader is ignored; otherwise it takes over the current MTU size.
    var otaHook: BaseOtaUpgrader? =null
        set(value) {
            field = value ?: return
            field?.mtuSize = mtuSize
        }
    /** The command set and the OTA hook that BaseService picks for the device. */
    var commandHook: ICommandHook? = null
    var upgradeHook: IOtaHook? = null
    var otaType = OtaType.None
    var protocol = ""
    var safeMode = false
    var supportUpgradeUrl = false
    /**
     * Null revisions print as the text null inside quotes, and otaVersion shows the OTA code, for
     * example 0001 for Dialog.
     */
    override fun toString(): String {
        return "{\"deviceId\":\"" + deviceId + "\", \"deviceIdModelNumber\":\"" + deviceIdModelNumber + "\", \"deviceIdFirmwareRevision\":\"" + deviceIdFirmwareRevision + "\", \"deviceIdSoftwareRevision\":\"" + deviceIdSoftwareRevision + "\", \"deviceBleName\":\"" + deviceBleName + "\", \"deviceBleMac\":\"" + deviceBleMac + "\", \"protocolVersion\":\"" + protocol + "\", \"otaVersion\":\"" + otaType.get() + "\", \"butteryValue\":" + butteryValue + ", \"isSupportUpgradeUrl\":" + supportUpgradeUrl + ", \"safeMode\":" + safeMode + '}'
    }
}
