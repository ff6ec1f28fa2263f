/*
 * Handles a tap in a picker dialog: it drops taps that come too soon after the last one, then
 * opens the gallery if image read permission is granted, or otherwise shows the activity's
 * permission dialog, and closes the dialog either way.
 */
package com.torremex.module.chat.ui

import android.view.View
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

class ImagePickClickListener (private val activity: ChatRobotActivity,
                        private val dialog: BindingDialog<*>):View.OnClickListener{
    override fun onClick(view: View?) {
        // Ignore a click that comes within 300 ms of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        // A stamp of zero means there was no earlier tap, so the first tap passes. The shared
        // stamp is updated even for dropped taps. For example, with a last tap at 1000 and a new
        // one at 1200, the gap of 200 is under 300, so the tap is dropped and the stamp becomes
        // 1200.
        val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
        ThrottleState.lastClickTime = currentTimeMillis
        if (allowed){
            val ofImage = SelectMimeType.ofImage()
            if (!PermissionChecker.isCheckReadStorage(ofImage, activity)) {
                ChatRobotActivity.showCameraPermissionDialog(activity, false)
            } else {
                ChatRobotActivity.openGalleryPicker(activity)
            }
            dialog.dismiss()
        }
    }
}
