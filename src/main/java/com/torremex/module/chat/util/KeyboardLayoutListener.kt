package com.torremex.module.chat.util

import android.view.ViewTreeObserver

/**
 * Hands each layout pass of the observed tree to the watcher.
 */
class KeyboardLayoutListener(private val watcher: KeyboardVisibilityWatcher) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        watcher.onLayout()
    }
}
