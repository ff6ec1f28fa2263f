/*
 * Exception that keeps a string, responseInfo, beside its message.
 */
package chat

class ChatInfoException(
    val responseInfo: String,
    message: String
) : Exception(message)
