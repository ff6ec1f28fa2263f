/*
 * Debounced click handler that dismisses a dialog; a click counts only if more than 800 ms have
 * passed since the last accepted one, timed on the text view's tag, or if the view is Checkable.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import ui.dialog.BindingDialog

class DismissDialogClickListener(private val textView: TextView, private val dialog: BindingDialog<*>): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // tag key holding the time of the last accepted click
        val lastTime = textView.getTag(1766613352) as? Long ?: 0L
        if (currentTime - lastTime > 800 || textView is Checkable) {
            textView.setTag(1766613352, currentTime)
            dialog.dismiss()
        }
    }
}
