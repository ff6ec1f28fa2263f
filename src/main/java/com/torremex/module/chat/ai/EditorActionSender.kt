/*
 * Editor action listener that sends the trimmed input text through the page and then hides the
 * soft keyboard.
 */
package com.torremex.module.chat.ai

import android.content.Context
import android.os.IBinder
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * 键盘回车发送、隐藏键盘。
 */
internal class EditorActionSender(private val page: AiRecordView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // src is non-null for an Enter key event or for any key-down event.
        val src = event?.takeIf { it.keyCode == KeyEvent.KEYCODE_ENTER || it.action == KeyEvent.ACTION_DOWN }
        // The action counts as handled, and returning true consumes it, when actionId is
        // IME_ACTION_SEND or src is non-null.
        val sent = if (actionId != EditorInfo.IME_ACTION_SEND && src == null) false else {
            val text = v.text.toString().trim()
            // Blank text is not sent, but the keyboard is still hidden.
            if (text.isNotEmpty()) {
                page.inputEditText.text.clear()
                page.showErrorMessageDefault(text, 1)
            }
            val context: Context = v.context
            val windowToken: IBinder = v.windowToken
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            true
        }
        return sent
    }
}
