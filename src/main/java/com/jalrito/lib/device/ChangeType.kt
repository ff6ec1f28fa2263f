package com.jalrito.lib.device

/**
 * Kind of an unrequested change that a device reports; GattCommandDevice.notifyChange hands each
 * to its own BleDeviceManager callback.
 */
enum class ChangeType {
    BATTERY,
    STATUS,
    SCHEME_NAME,
    FIRMWARE_VERSION,
    CHARGE_STATUS,
    RUNNING_STATE,
    K3_MODE,
    K3_AREAS_GUIDE,
    ERROR_INFO
}
