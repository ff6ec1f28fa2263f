/*
 * Click listener that flips the shared toggled flag and applies it through updateInputMode. Clicks
 * within 800 ms of the last accepted one are ignored.
 */
package com.torremex.module.chat.ai

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
 * 切换输入模式，有防抖功能。
 */
internal class DebouncedToggleClickListener(private val view: ImageView, private val toggled: Ref.BooleanRef, private val page: AiRecordView) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = view.getTag(1766613352) as? Long ?: 0L
        if ((now - last > 800L) or (view is Checkable)) {
            view.setTag(1766613352, now)
            // Example: element false becomes true, then updateInputMode(true, false) runs.
            toggled.element = toggled.element.not()
            page.updateInputMode(toggled.element, false)
        }
    }
}
