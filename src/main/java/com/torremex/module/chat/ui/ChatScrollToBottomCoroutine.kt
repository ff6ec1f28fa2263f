package com.torremex.module.chat.ui

import com.torremex.module.chat.databinding.ChatRobotPage
import kotlinx.coroutines.delay

/**
 * Waits briefly, then scrolls the chat list to its last message.
 */
suspend fun ChatScrollToBottomCoroutine(activity: ChatRobotActivity) {
    // After a 150 ms pause, the last index is read, so items added during the pause are included.
    delay(150L)
    (activity.binding as ChatRobotPage).recyclerView.scrollToPosition(activity.chatAdapter.itemCount - 1)
}
