package app.devicedb

/** One row of the local device list: the device's face (picture) and its type. */
data class DeviceItem(val deviceFace: String?, val deviceType: String?)
