package exception

import app.exception.BleException

/**
 * A device command got no answer in time; errorCode goes to the listener's onTimeout.
 */
open class CommandTimeoutException(val errorCode: Int, message: String?) : BleException(errorCode, message)
