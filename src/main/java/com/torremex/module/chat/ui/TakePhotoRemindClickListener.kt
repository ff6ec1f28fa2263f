/*
 * Handles the take-photo option of a picker dialog. The first accepted click ever shows a one-time
 * reminder dialog and clears the take_photo_remind flag; the reminder's OK button goes to
 * ImagePickClickListener. Every later click goes straight to the camera, after a permission check.
 * Throttling shares the 300 ms ThrottleState window with the other listeners.
 */
package com.torremex.module.chat.ui

import android.view.View
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.utils.ThrottleState
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatTakephotoRemindDialogBinding
import common.AppContext
import ui.dialog.BindingDialog
import preference.PreferenceStore

class TakePhotoRemindClickListener(
    private val activity: ChatRobotActivity,
    private val dialog: BindingDialog<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks that follow the previous one within 300 ms
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        val mayClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
        ThrottleState.lastClickTime = currentTimeMillis
        if (mayClick) {
            // The picker dialog is dismissed before either the reminder or the camera appears, so
            // the two dialogs never overlap.
            dialog.dismiss()
            // Create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                synchronized(PreferenceStore::class.java) {
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore(AppContext.getContext())
                    }
                }
            }
            val spf = PreferenceStore.instance!!
            val spfDefault =
                spf.preferences.getBoolean("take_photo_remind", true)
            if (spfDefault) {
                val remindDialog =
                    BindingDialog<ChatTakephotoRemindDialogBinding>(activity, R.layout.chat_takephoto_remind_dialog, 0)
                val binding = remindDialog.binding as ChatTakephotoRemindDialogBinding
                binding.btnOk.setOnClickListener(
                    ImagePickClickListener(
                        activity,
                        remindDialog
                    )
                )
                // Tapping outside cannot close the reminder; it is left through its OK button.
                remindDialog.setCanceledOnTouchOutside(false)
                remindDialog.show()
                // The flag is cleared as soon as the reminder shows, so it appears only once even
                // if OK is never pressed; apply writes it in the background.
                val editor = spf.preferences.edit()
                editor.putBoolean("take_photo_remind", false)
                editor.apply()
            } else {
                // Without camera permission the permission dialog opens in camera mode (true);
                // with it the camera picker opens directly.
                if (!PermissionChecker.isCheckCamera(activity)) {
                    ChatRobotActivity.showCameraPermissionDialog(activity, true)
                } else {
                    ChatRobotActivity.openCameraPicker(activity)
                }
            }
        }
    }

}
