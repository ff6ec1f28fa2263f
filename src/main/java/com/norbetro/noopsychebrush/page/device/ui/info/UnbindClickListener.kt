/*
 * On click, dismisses any open popup and shows a confirm dialog with the unbind text and cancel
 * and OK buttons. The dialog's clicks go to UnbindConfirmListener.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.view.View
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.resource.R
import click.ClickListener

internal class UnbindClickListener(private val activity: DeviceInfoActivity) : ClickListener() {
    override fun onViewClick(v: View) {
        if (activity.popupWindow != null) {
            activity.popupWindow!!.dismiss()
        }
        // The dialog is kept in the activity's tipDialog, replacing any earlier one, so the
        // activity holds the dialog now shown.
        activity.tipDialog = TwoButtonTipDialog(activity)
        activity.tipDialog!!.setTexts(
            activity.getString(R.string.device_info_text_unbind_data),
            activity.getString(R.string.base_dialog_cancel_text),
            activity.getString(R.string.base_dialog_ok_text)
        )
        if (activity.tipDialog != null) {
            activity.tipDialog!!.listener = UnbindConfirmListener(activity)
        }
        if (activity.tipDialog != null) {
            activity.tipDialog!!.show()
        }
    }
}
