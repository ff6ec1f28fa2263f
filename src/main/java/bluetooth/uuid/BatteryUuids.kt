package bluetooth.uuid

import java.util.UUID

/**
 * clientCharacteristicConfig is the standard 0x2902 descriptor written to enable notifications,
 * such as battery level updates.
 */
object BatteryUuids {

    /** Battery Service UUID. (org.bluetooth.service.battery_service 0x180F, Battery) */
    val batteryServiceUuid = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")

    /** Battery Level Characteristic UUID. */
    @JvmField
    val batteryLevelUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")

    /** Client Characteristic Configuration descriptor UUID. */
    val clientCharacteristicConfig = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

}
