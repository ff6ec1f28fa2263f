package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.common.SelectionCallbacks
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import ui.dialog.BindingDialog
import image.engine.GlideImageEngine

class ImagePickClickListener(private val view: TextView, private val activity: DeviceThemeActivity, private val dialog: BindingDialog<*>): View.OnClickListener {
	override fun onClick(v: View) {
		val currentTimeMillis = System.currentTimeMillis()
		// Clicks within 800 ms of the last one (kept in the view's tag) are ignored
		val lastClickTime = view.getTag(1766613352) as? Long
		// With no stored time the default of 0 lets the first click through. Checkable views are
		// never throttled.
		if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
			view.setTag(1766613352, currentTimeMillis)
			val model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
			// Double-checked creation under the class lock, so all callers share one
			// GlideImageEngine.
			// Single-image gallery pick. The dialog is dismissed only after the picker is
			// launched.
			model.setImageEngine(GlideImageEngine.createGlideEngine()).setMaxSelectNum(1).forResult(SelectionCallbacks(6, activity))
			dialog.dismiss()
		}
	}
}
