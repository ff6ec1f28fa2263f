package com.torremex.module.chat.ui

import com.torremex.module.chat.ai.addMessage
import com.torremex.module.chat.ai.appendRobotMessage
import com.torremex.module.chat.ai.updateLastMessageGuide
import com.torremex.module.chat.entity.AiRobotEntity

/**
 * Observer of the chat frame's message events (code, isNewMessage, entity) for kind 0's
 * ChatFrameFragment: 1 adds a user message, 2 appends a streamed reply, 3 copies the guide onto
 * the last message. Nothing happens while the fragment shows no popup.
 */
class FrameDataHandler(private val kind: Int, private val host: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val triple = value as Triple<*, *, *>
        val fragment = host as ChatFrameFragment
        val popup = fragment.aiPopup ?: return
        when ((triple.first as Number).toInt()) {
            1 -> popup.addMessage(triple.third as AiRobotEntity)
            2 -> popup.appendRobotMessage(triple.second as Boolean, triple.third as AiRobotEntity?, fragment.pageTag)
            3 -> popup.updateLastMessageGuide(triple.third as AiRobotEntity)
        }
    }
}
