package app.exception

/**
 * A connection attempt failed; the code and message go to the connection listeners' onError.
 */
class ConnectFailedException(code: Int, message: String?) : BleException(code, message)
