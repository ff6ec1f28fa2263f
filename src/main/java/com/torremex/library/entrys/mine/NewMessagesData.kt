/*
 * One message page: pageTotal is required, and messageList may be null.
 */
package com.torremex.library.entrys.mine

data class NewMessagesData(
    var pageTotal: Int,
    var messageList: List<MessageEntity>? = null
)
