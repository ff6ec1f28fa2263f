/*
 * Dismisses the dialog on click unless the last recorded click was under 300 ms earlier. The time
 * lives in the shared ThrottleState, so clicks on other listeners that use it also count.
 */
package com.torremex.star

import android.view.View
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

class ThrottledDismissListener(val dialog: BindingDialog<*>) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        // Ignores clicks within 300 ms of the previous one
        val allowed = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 300L
        // Updated even when a click is rejected, so in a run of taps 200 ms apart only the first
        // can dismiss.
        ThrottleState.lastClickTime = currentTimeMillis
        if (allowed) {
            dialog.dismiss()
        }
    }
}
