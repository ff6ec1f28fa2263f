/*
 * Debounced handler for the dialog's choose-picture option. It opens the gallery for a single
 * image with GlideImageEngine as the image engine and hands the outcome to PickerCallbacks bound
 * to the activity. Clicks within 800 ms of the last accepted one are ignored unless the view is
 * Checkable.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.picker.PickerCallbacks
import app.picker.GlideImageEngine
import ui.dialog.BindingDialog

class PickImageClickListener(private val textView: TextView, private val activity: DeviceC2ThemeActivity, private val dialog: BindingDialog<*>): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // tag key holding the time of the last accepted click
        val lastTime = textView.getTag(1766613352) as? Long ?: 0L
        if (currentTime - lastTime > 800 || textView is Checkable) {
            textView.setTag(1766613352, currentTime)
            val model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            model.setImageEngine(GlideImageEngine.getInstance()).setMaxSelectNum(1)
                .forResult(PickerCallbacks(2, activity))
            // The dialog closes right after the gallery opens, so the pick result goes only to the
            // callback.
            dialog.dismiss()
        }
    }
}
