/*
 * Click listener that hides the page's keyboard, ignoring clicks within 800 ms of the last
 * accepted one, kept in the image's tag; a Checkable view always passes.
 */
package com.torremex.module.chat.ai

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

/**
 * 点击收起键盘，有防抖功能。
 */
internal class DebouncedActionClickListener(private val image: ImageView, private val page: AiRecordView) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = image.getTag(1766613352) as? Long ?: 0L
        if ((now - last > 800L) or (image is Checkable)) {
            image.setTag(1766613352, now)
            page.hideKeyboard()
        }
    }
}
