/*
 * Closes the duration picker and writes the chosen duration as text on the step screen.
 */
package com.torremex.module.custom

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.custom.databinding.ChooseTimeLongDialogBinding
import app.util.TimeUtils
import ui.dialog.BindingDialog

class DialogOkClickListener(
    private val button: RoundButton,
    private val dialog: BindingDialog<ChooseTimeLongDialogBinding>,
    private val activity: AddCustomStep3Activity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // The last click time is kept on the button itself under a tag key, and with no tag it is
        // 0, so the first click always passes.
        val lastClickTime: Long = button.getTag(1766613352) as? Long ?: 0
        // Ignore repeated clicks within 800 ms
        if (currentTime - lastClickTime > 800 || button is Checkable) {
            button.setTag(1766613352, currentTime)
            dialog.dismiss()
            activity.binding.tvTimeLong.text = TimeUtils.durationText(activity, activity.duration)
        }
    }
}
