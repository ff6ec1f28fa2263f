package com.torremex.module.chat.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The keyboard's send action on the robot chat's input sends like the send button.
 */
class ChatRobotEditorActionListener(private val activity: ChatRobotActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEND) return false
        activity.binding.btnSend.performClick()
        return true
    }
}
