/*
 * When the dialog is cancelled, hands null to the pending file chooser callback.
 */
package com.torremex.module.web.activity

import android.content.DialogInterface

class FileChooserCancelListener(private val webAc: WebAc): DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        webAc.filePathCallback!!.onReceiveValue(null);
    }
}
