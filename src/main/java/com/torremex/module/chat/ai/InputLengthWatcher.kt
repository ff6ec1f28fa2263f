/*
 * Input watcher that shows the photo panel and send button only while the length-limited text is
 * non-empty.
 */
package com.torremex.module.chat.ai

import android.view.View
import android.widget.EditText
import com.torremex.library.base.utils.LengthLimitTextWatcher

/**
 * 输入框长度改变监听。
 */
internal class InputLengthWatcher(private val page: AiRecordView, text: EditText) : LengthLimitTextWatcher(text, 99) {
    override fun onLimitedTextChanged(value: String) {
        val empty = value.isEmpty()
        with(page) {
            photoPanel.visibility = if (empty) View.GONE else View.VISIBLE
            sendButton.visibility = if (empty) View.GONE else View.VISIBLE
            // The switch button is hidden on every change, whether or not the text is empty.
            switchButton.also { if (it.visibility != View.GONE) it.visibility = View.GONE }
        }
    }

    /**
     * Going over the limit triggers nothing here.
     */
    override fun onLengthExceeded(length: Int) {}
}
