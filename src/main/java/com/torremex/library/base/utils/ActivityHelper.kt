/*
 * Builds a non-cancelable dialog in code, with a spinner above a centered line of text, and
 * records it in companion fields. Each show call creates a fresh dialog and overwrites those
 * fields, so they refer to the dialog shown last.
 */
package com.torremex.library.base.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The loading dialog that screens show while they wait: a spinner over a line of text, one at a
 * time for the whole app.
 */
class ActivityHelper {
    companion object {
        @Volatile
        var instance: ActivityHelper? = null
        /**
         * show sets dialog, isShowing and loadingView on every call and keeps no earlier dialog.
         */
        var dialog: Dialog? = null
        var isShowing = false
        var loadingView: View? = null
        var animation: Animation? = null

        fun show(context: Context, text: String) {
            val spinner = ProgressBar(context)
            val label = TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
            }
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                // setPadding takes pixels, so the 48-pixel margin looks smaller on denser screens.
                setPadding(48, 48, 48, 48)
                addView(spinner)
                addView(label)
            }
            val loading = Dialog(context)
            loading.setContentView(content)
            // The back key and taps outside can't close it, so it stays until code dismisses the
            // dialog.
            loading.setCancelable(false)
            // loadingView holds only the spinner, not the whole content layout.
            loadingView = spinner
            dialog = loading
            // isShowing is set before show(), so it is already true while the dialog is being
            // displayed.
            isShowing = true
            loading.show()
        }
    }
}
