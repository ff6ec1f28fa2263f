/*
 * Dismisses the dialog on click, ignoring any click that comes within 300 ms of the last one. The
 * time is kept in the shared ThrottleState, so every throttled listener resets the same window.
 */
package com.torremex.module.chat.ui

import android.view.View
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

class DismissClickListener(
    private val dialog: BindingDialog<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks that follow the previous one within 300 ms
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        val mayClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
        // Stored even when the click is ignored, so a burst of rapid taps keeps the window open.
        ThrottleState.lastClickTime = currentTimeMillis
        if (mayClick) {
            dialog.dismiss()
        }
    }

}
