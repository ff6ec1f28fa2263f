/*
 * Exception holding a response string plus ProtocolData and ImageResult, either of which may be
 * null.
 */
package chat

import com.torremex.module.chat.entity.ImageResult
import com.torremex.module.chat.entity.ProtocolData

class ChatResponseException(
    val responseInfo: String,
    val responseProtocolData: ProtocolData?,
    val imageData: ImageResult?,
    message: String
) : Exception(message)
