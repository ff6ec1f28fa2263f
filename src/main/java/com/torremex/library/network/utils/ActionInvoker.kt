/*
 * Wraps one of five small actions as a no-argument function, so it can be handed off now and run
 * later. The branch chosen by kind casts target to the type that branch needs, so a mismatched
 * pair fails with ClassCastException only when invoked.
 */
package com.torremex.library.network.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.AiAddressFragment
import com.torremex.module.share.dialog.ShopPosterDialog
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel

/**
 * Small deferred actions: [kind] selects which one is run against [target].
 */
class ActionInvoker(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Opens the system settings page of this app.
            1 -> {
                val fragment = target as AiAddressFragment
                val context = fragment.context
                val uri = Uri.fromParts("package", context?.packageName, null)
                // The fragment's audio-permission request code is reused, so the return from the
                // settings page arrives under that code.
                fragment.startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), fragment.audioPermissionRequest)
                Unit
            }
            // Kind 0 is the only branch returning a value: the same private "TokenInfo"
            // preferences TokenHelper uses. Every other branch yields Unit.
            0 -> (target as TokenHelper).context.getSharedPreferences("TokenInfo", Context.MODE_PRIVATE)
            2 -> { (target as ShopPosterDialog).dismiss(); Unit }
            3 -> { (target as TorremexDataService).brushReportEnabled = false; Unit }
            else -> {
                // Every kind other than 0 to 3, negatives included, lands here.
                val viewModel = target as LoginViewModel
                val message = viewModel.context.getString(R.string.login_dialog_landing)
                viewModel.showLoadingDialog(message)
                Unit
            }
        }
    }
}
