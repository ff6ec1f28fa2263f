/*
 * Handles the gallery option of a picker dialog. After the shared 300 ms throttle, it opens the
 * gallery picker when image read access is already granted and otherwise shows the permission
 * dialog in its non-camera form.
 */
package com.torremex.module.chat.ui

import android.view.View
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

class PhotoPickClickListener(
    private val activity: ChatRobotActivity,
    private val dialog: BindingDialog<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks that follow the previous one within 300 ms
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        val mayClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
        // Updated even for an ignored click, so repeated fast taps stay blocked.
        ThrottleState.lastClickTime = currentTimeMillis
        if (mayClick) {
            val mMimeType: Int = SelectMimeType.ofImage()
            if (!PermissionChecker.isCheckReadStorage(mMimeType, activity)) {
                ChatRobotActivity.showCameraPermissionDialog(activity, false)
            } else {
                ChatRobotActivity.openGalleryPicker(activity)
            }
            // The dialog closes on either branch, but not for a throttled click.
            dialog.dismiss()
        }
    }

}
