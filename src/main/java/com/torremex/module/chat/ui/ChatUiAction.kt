/*
 * Runs one of four no-argument actions chosen by opcode, on a target cast to the type that opcode
 * needs. A mismatched target throws ClassCastException.
 */
package com.torremex.module.chat.ui

import android.content.Intent
import android.net.Uri
import com.torremex.library.resource.R
import com.torremex.module.share.dialog.HomeShareDialog
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel

class ChatUiAction(val opcode: Int, val target: Any?) : () -> Unit {

    override fun invoke() {
        when (opcode) {
            // Opens the system app-details screen for this app's own package, with data such as
            // package:<packageName>. It is started for a result, so the return reaches the
            // fragment under permissionRequestCode.
            0 -> {
                val chatFrameFragment = target as ChatFrameFragment
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", chatFrameFragment.requireActivity().packageName, null)
                chatFrameFragment.startActivityForResult(intent, chatFrameFragment.permissionRequestCode)
            }
            1 -> {
                (target as HomeShareDialog).dismiss()
            }
            2 -> {
                (target as TorremexDataService).brushReportEnabled = true
            }
            else -> {
                val loginViewModel = target as LoginViewModel
                val text = loginViewModel.context.getString(R.string.login_dialog_landing)
                loginViewModel.showLoadingDialog(text)
            }
        }
    }
}
