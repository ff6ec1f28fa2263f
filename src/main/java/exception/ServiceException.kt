package exception

/**
 * Extends Exception rather than RuntimeException, so Java callers must catch or declare it.
 * [code] is the server's status code of a failed request (-1: the client failed).
 */
class ServiceException @JvmOverloads constructor(message:String, val code: Int = 0) : Exception(message)
