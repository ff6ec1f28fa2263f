package exception

/**
 * A device command failed; errorCode goes to the listener's onError.
 */
open class CommandException(val errorCode: Int, message: String?) : Exception(message)
