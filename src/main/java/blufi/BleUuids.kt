package blufi

import java.util.UUID

/**
 * GATT service and characteristics of the Wi-Fi set-up (Blufi) channel: the phone writes frames to
 * the write characteristic and the device answers as notifications on the notification one.
 */
object BleUuids {
    @JvmField
    val UUID_SERVICE: UUID = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb")

    @JvmField
    val UUID_WRITE_CHARACTERISTIC: UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb")

    @JvmField
    val UUID_NOTIFICATION_CHARACTERISTIC: UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb")
}
