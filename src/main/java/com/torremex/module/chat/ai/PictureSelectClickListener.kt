/*
 * Click listener that asks for read permission or opens the camera-or-album choice, then dismisses
 * the dialog.
 */
package com.torremex.module.chat.ai

import android.content.Context
import android.view.View
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.utils.ThrottleState
import ui.dialog.BindingDialog

/**
 * 选择图片前检查读取权限，有防抖功能。
 */
internal class PictureSelectClickListener(
    private val context: Context, private val page: AiRecordView, private val dialog: BindingDialog<*>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 300 毫秒内的重复点击不处理
        val now = System.currentTimeMillis()
        // The last-click time lives in the shared ThrottleState, so it is shared with other users
        // of that state.
        val last = ThrottleState.lastClickTime
        val allowed = !(last != 0L && now - last < 300L)
        // The time is updated even for rejected clicks, so a steady run of taps under 300 ms apart
        // stays blocked.
        ThrottleState.lastClickTime = now
        if (allowed) {
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), context)) {
                page.showPhotoPermissionDialog(context, false)
            } else {
                page.showCameraOrAlbumChoice(true)
            }
            // The dialog closes after either branch.
            dialog.dismiss()
        }
    }
}
