/*
 * Send button listener that sends the trimmed input and hides the soft keyboard.
 */
package com.torremex.module.chat.ai

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Checkable

/**
 * 发送按钮，有防抖功能。
 */
internal class SendButtonClickListener(private val button: Button, private val page: AiRecordView) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = button.getTag(1766613352) as? Long ?: 0L
        // Clicks within 800 ms of the last accepted one, kept in the button's tag, are ignored
        // unless the button is Checkable.
        if ((now - last > 800L) or (button is Checkable)) {
            button.setTag(1766613352, now)
            val text = page.inputEditText.text.toString().trim()
            // Blank input is not sent or cleared, but the keyboard is still hidden.
            if (text.isNotEmpty()) {
                page.inputEditText.text.clear()
                page.showErrorMessageDefault(text, 1)
            }
            val context: Context = button.context
            val windowToken: IBinder = button.windowToken
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
