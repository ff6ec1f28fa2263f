/*
 * A click listener for the top view that opens the AI popup of the given ChatFrameFragment,
 * ignoring repeat taps within 800 ms unless the layout is Checkable.
 */
package com.torremex.module.chat.ui

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

/** 顶部点击监听器 */
class FrameTopClickListener(
    val layout: FrameLayout,
    val fragment: ChatFrameFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // A missing or non-Long tag counts as 0, so the first tap passes. With taps at 1000 and
        // 1700 ms the second is ignored, while a tap at 1900 ms passes.
        val lastClickTime = layout.getTag(1766613352) as? Long ?: 0L

        // 800ms 防抖：如果在保护时间内不是 Checkable，则不响应
        if (currentTime - lastClickTime <= 800L && layout !is Checkable) return

        // Only accepted taps update the tag, so the window counts from the last accepted tap.
        layout.setTag(1766613352, currentTime)
        ChatFrameFragment.showAiFrame(fragment)
    }
}
