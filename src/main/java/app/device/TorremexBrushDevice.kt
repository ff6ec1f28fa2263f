package app.device

import android.bluetooth.BluetoothGatt
import android.content.Context
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize

/**
 * The brush device ConnectionHandler builds for the ONE PRO ([variant] 0) and the Y3 family
 * ([variant] 1). The tree holds no class of its own for them, and their command sets are those of
 * classes it does hold: the ONE PRO's opcodes are the ONE's (JalriToDevice4) and the Y3 family's
 * are the 0001/0003 set (TorremexDevice), so the variant picks one of those.
 */
@Suppress("FunctionName")
fun TorremexBrushDevice(
    context: Context,
    gatt: BluetoothGatt,
    sendTimeout: Int,
    receiveTimeout: Int,
    autoReconnect: Boolean,
    mac: String,
    deviceType: DeviceType,
    softwareRevision: String,
    mtuSize: MtuSize,
    supportUpgradeUrl: Boolean,
    variant: Int
): GattCommandDevice = if (variant == 0) {
    JalriToDevice4(context, gatt, sendTimeout, receiveTimeout, autoReconnect, mac, deviceType, softwareRevision, mtuSize, supportUpgradeUrl)
} else {
    TorremexDevice(context, gatt, sendTimeout, receiveTimeout, autoReconnect, mac, deviceType, softwareRevision, mtuSize, supportUpgradeUrl)
}
