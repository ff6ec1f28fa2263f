/*
 * Closes the duration dialog on OK and shows the chosen duration in tvTimeLong, ignoring repeat
 * taps within 800 ms of the last accepted one.
 */
package com.torremex.module.custom

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundButton
import ui.dialog.BindingDialog
import app.util.TimeUtils

class TimeDialogOkClickListener(val button: RoundButton, val dialog: BindingDialog<*>, val activity: AddCustomStep2Activity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()
        val tag = button.getTag(1766613352)
        val lastTime = if (tag is Long) tag else null
        // With no tag yet, lastTime counts as 0, so the first tap passes; a tap 500 ms after an
        // accepted one fails unless the button is Checkable.
        val clickLock = nowTime - (lastTime ?: 0L) > 800 || button is Checkable
        if (clickLock) {
            button.setTag(1766613352, nowTime)
            dialog.dismiss()
            activity.binding.tvTimeLong.text = TimeUtils.durationText(activity, activity.durationSeconds)
        }
    }
}
