package app.exception

/**
 * A Bluetooth failure with the library's error code, handed to OnTorremexChangeCallback.error.
 */
open class BleException(val code: Int, message: String?) : Exception(message)
