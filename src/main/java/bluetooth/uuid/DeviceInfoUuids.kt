package bluetooth.uuid

import java.util.UUID

/**
 * Each UUID is the Bluetooth base UUID with the 16-bit number in digits 5–8, e.g. 0x2A24 gives
 * 00002A24-0000-1000-8000-00805f9b34fb. UUID.fromString ignores hex case, so mixed casing still
 * compares equal.
 */
object DeviceInfoUuids {

    // Device Information Service UUID (16-bit): org.bluetooth.service.device_information(0x180A)
    val deviceInformationServiceUuid : UUID =
                                UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")

    //org.bluetooth.characteristic.model_number_string
    //0x2A24 Model Number String org.bluetooth.service.device_information 0x180A
    val modelNumberUuid : UUID = UUID.fromString("00002A24-0000-1000-8000-00805f9b34fb")

    // org.bluetooth.characteristic.firmware_revision_string
    // 0x2A26 Firmware Revision String org.bluetooth.service.device_information 0x180A
    val firmwareRevisionUuid : UUID = UUID.fromString("00002A26-0000-1000-8000-00805f9b34fb")

    // org.bluetooth.characteristic.hardware_revision_string
    // 0x2A27 Hardware Revision String org.bluetooth.service.device_information
    val hardwareRevisionUuid : UUID = UUID.fromString("00002A27-0000-1000-8000-00805f9b34fb")

    // org.bluetooth.characteristic.software_revision_string
    // 0x2A28 Software Revision String org.bluetooth.service.device_information 0x180A
    val softwareRevisionUuid : UUID = UUID.fromString("00002A28-0000-1000-8000-00805f9b34fb")

}
