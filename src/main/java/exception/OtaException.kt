package exception

/**
 * A firmware upgrade step failed; errorCode goes to the upgrade callback.
 */
class OtaException(val errorCode: Int, message: String?) : Exception(message)
