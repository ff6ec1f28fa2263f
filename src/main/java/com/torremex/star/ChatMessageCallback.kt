/*
 * Fun interface that passes received chat DataInfo with its atk string.
 */
package com.torremex.star

import com.torremex.library.entrys.chat.DataInfo

/**
 * 聊天消息回调接口
 */
fun interface ChatMessageCallback {
    fun onChatDataReceived(atk: String, data: DataInfo)
}
