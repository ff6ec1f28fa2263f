/*
 * Opens a dialog listing the view model's hotline numbers so the user can pick one, after first
 * dismissing any open popup. If no numbers are loaded, it shows a data-error toast and stops. The
 * new dialog is stored in the activity's chooseDialog before it is filled, and its item clicks go
 * to a ChoiceCallbacks built with the activity.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.view.View
import app.common.ChoiceCallbacks
import com.torremex.library.base.dialog.ChooseStringDialog
import com.torremex.library.resource.R
import click.ClickListener

internal class ChooseNumberClickListener(private val activity: DeviceInfoActivity) : ClickListener() {
    override fun onViewClick(v: View) {
        if (activity.popupWindow != null) {
            activity.popupWindow!!.dismiss()
        }
        // This check runs before any dialog is built, so a failed load leaves chooseDialog as it
        // was.
        if (activity.getViewModel().hotLineNumbers == null) {
            activity.showToast(activity.getString(R.string.base_data_err))
            return
        }
        val viewModel = activity.getViewModel()
        val dialog = ChooseStringDialog(activity)
        activity.chooseDialog = dialog
        val cancelText = activity.getString(R.string.base_dialog_cancel_text)
        val okText = activity.getString(R.string.device_info_text_to_dial)
        dialog.leftText = cancelText
        dialog.rightText = okText
        val list = viewModel.hotLineNumbers
        val items = dialog.items
        items.clear()
        for (s in list!!) {
            items.add(s)
        }
        // An empty list still shows the dialog, but with no caption or selection; otherwise the
        // first number is preselected.
        if (!items.isEmpty()) {
            dialog.caption = items[0]
            dialog.selectedPosition = 0
        }
        if (activity.chooseDialog != null) {
            activity.chooseDialog!!.setOnItemClickListener(ChoiceCallbacks(7, activity))
        }
        if (activity.chooseDialog != null) {
            activity.chooseDialog!!.show()
        }
    }
}
