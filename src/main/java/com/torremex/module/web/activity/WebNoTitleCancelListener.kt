/*
 * Cancelling the dialog passes null to the activity's filePathCallback, which must be non-null
 * here.
 */
package com.torremex.module.web.activity

import android.content.DialogInterface

class WebNoTitleCancelListener(private val activity: WebNoTitleAc) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.filePathCallback!!.onReceiveValue(null)
    }
}
