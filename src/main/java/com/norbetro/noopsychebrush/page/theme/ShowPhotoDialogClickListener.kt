/*
 * Debounced handler that opens the take-photo dialog and wires its two options. Choose picture
 * goes to PickImageClickListener and cancel goes to DismissDialogClickListener, each with its own
 * debounce on its text view.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DialogThemeTakephotoBinding
import ui.dialog.BindingDialog

class ShowPhotoDialogClickListener(private val target: View, private val activity: DeviceC2ThemeActivity): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // tag key holding the time of the last accepted click
        val lastTime = target.getTag(1766613352) as? Long ?: 0L
        if (currentTime - lastTime > 800 || target is Checkable) {
            target.setTag(1766613352, currentTime)
            // A new dialog and new listeners are built on each accepted click, so nothing from an
            // earlier dialog is reused.
            val dialog = BindingDialog<DialogThemeTakephotoBinding>(activity, R.layout.dialog_theme_takephoto, 0)
            dialog.binding.tvChoosePic.setOnClickListener(PickImageClickListener(dialog.binding.tvChoosePic, activity, dialog))
            dialog.binding.tvCancel.setOnClickListener(DismissDialogClickListener(dialog.binding.tvCancel, dialog))
            dialog.show()
        }
    }
}
