package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import ui.dialog.BindingDialog

class DismissClickListener(private val view: TextView, private val dialog: BindingDialog<*>): View.OnClickListener {
	override fun onClick(v: View) {
		val currentTimeMillis = System.currentTimeMillis()
		// Clicks within 800 ms of the last one (kept in the view's tag) are ignored
		val lastClickTime = view.getTag(1766613352) as? Long
		// Same 800 ms throttle as the other click listeners. Checkable views always pass.
		if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
			view.setTag(1766613352, currentTimeMillis)
			dialog.dismiss()
		}
	}
}
