package com.torremex.module.chat.util

import android.graphics.Rect
import android.view.View

/**
 * Tells its listener each time the soft keyboard shows or hides over rootView. A
 * KeyboardLayoutListener on rootView's tree hands it every layout pass.
 */
class KeyboardVisibilityWatcher {
    lateinit var rootView: View
    private var listener: KeyboardVisibilityListener? = null
    private var keyboardVisible = false

    fun setKeyboardVisibilityListener(listener: KeyboardVisibilityListener) {
        this.listener = listener
    }

    /**
     * The keyboard counts as shown while it covers more than a quarter of the window's height; the
     * listener hears only the changes.
     */
    fun onLayout() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val height = rootView.rootView.height
        val visible = height - frame.bottom > height / 4
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            listener?.onKeyboardVisibilityChanged()
        }
    }

    interface KeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged()
    }
}
