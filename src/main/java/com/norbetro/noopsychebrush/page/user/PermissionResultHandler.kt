/*
 * Routes a click in the avatar-source bottom dialog to the camera, the gallery or the
 * default-picture screen. The source value decides what each clicked index p1 means, matching the
 * item lists built in onChooseHeadPortrait. The camera and gallery paths check their permission
 * first and show the permission tip dialog when it is missing.
 */
package com.norbetro.noopsychebrush.page.user

import android.content.Intent
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionChecker

class PermissionResultHandler(private val source: Int,private val activity: UserInfoActivity) : Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) {
        when (source) {
            // Source 1 lists [take photo, album], so index 0 opens the camera and any other index
            // opens the gallery.
            1 -> if (p1 == 0) {
                // 0.拍照 1.选择相册
                if (!PermissionChecker.isCheckCamera(activity)) {
                    activity.showPermissionTipDialog(true)
                } else {
                    activity.openCameraPicker()
                }
            } else {
                if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), activity)) {
                    activity.showPermissionTipDialog(false)
                } else {
                    activity.openGalleryPicker()
                }
            }
            // Source 2 lists only the system default, so every click opens SelectPictureActivity,
            // whose result returns under request code 2457.
            2 -> activity.startActivityForResult(Intent(activity, SelectPictureActivity::class.java), 2457)
            else -> when (p1) {
                // Any other source lists [system default, take photo, album]: 0 opens the default
                // picker, 1 the camera and anything else the gallery.
                0 -> activity.startActivityForResult(Intent(activity, SelectPictureActivity::class.java), 2457)
                1 -> {
                    if (!PermissionChecker.isCheckCamera(activity)) {
                        activity.showPermissionTipDialog(true)
                    } else {
                        activity.openCameraPicker()
                    }
                }
                else -> if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), activity)) {
                    activity.showPermissionTipDialog(false)
                } else {
                    activity.openGalleryPicker()
                }
            }
        }
    }
}
