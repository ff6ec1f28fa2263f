package exception

/**
 * A device command got no answer in time; errorCode goes to the listener's onTimeout.
 */
open class CommandTimeoutException(val errorCode: Int, message: String?) : Exception(message)
