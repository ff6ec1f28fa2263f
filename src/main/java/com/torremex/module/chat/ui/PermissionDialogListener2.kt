/*
 * Handles the two buttons of a permission tip dialog. Left closes ChatRobotActivity. Right sends
 * the user to this app's system details page, so permissions can be granted there and the activity
 * can check again when it sees REQUEST_CODE.
 */
package com.torremex.module.chat.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.torremex.library.base.dialog.TwoButtonTipDialog

class PermissionDialogListener2(
    private val activity: ChatRobotActivity
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        activity.finish()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        val localIntent = Intent()
        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Opens this app's system settings page; the result returns under REQUEST_CODE.
        val uri = Uri.fromParts("package", activity.packageName, null)
        localIntent.data = uri
        activity.startActivityForResult(localIntent, activity.REQUEST_CODE)
    }

}
