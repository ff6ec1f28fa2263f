/*
 * Opens the photo-choice dialog. After the 800 ms tap gate, it inflates dialog_theme_takephoto,
 * wires the choose-picture text to ImagePickClickListener and the cancel text to
 * DismissClickListener, passing both the dialog, and then shows it.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DialogThemeTakephotoBinding
import ui.dialog.BindingDialog

class TakePhotoDialogClickListener(private val view: View, private val activity: DeviceThemeActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(R.id.view_tag_view, currentTimeMillis)
            // A fresh dialog is built on every accepted tap, so two taps more than 800 ms apart
            // each open their own dialog.
            val dialog = BindingDialog<DialogThemeTakephotoBinding>(activity, R.layout.dialog_theme_takephoto, 0)
            val dialogBinding = dialog.binding
            val tvChoosePic = dialogBinding.tvChoosePic
            tvChoosePic.setOnClickListener(ImagePickClickListener(tvChoosePic, activity, dialog))
            val tvCancel = dialogBinding.tvCancel
            // Both option listeners are attached before show(), so they are in place when the
            // dialog appears.
            tvCancel.setOnClickListener(DismissClickListener(tvCancel, dialog))
            dialog.show()
        }
    }
}
