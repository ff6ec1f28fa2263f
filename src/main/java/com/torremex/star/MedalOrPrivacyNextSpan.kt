/*
 * Clickable link text for a dialog, with click and look chosen by action. Action 0 opens the medal
 * route, closes the binding dialog and draws an underlined link. Any other action may chain to a
 * new PrivacyDialog, then closes the current dialog, and draws the link without an underline.
 */
package com.torremex.star

import android.app.Dialog
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.util.PickerAndDialogCallbacks
import com.norbetro.noopsychebrush.page.start.StartActivity
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyDialog
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyNextDialog
import router.Router
import ui.dialog.BindingDialog

/**
 * With action 0, dialog must be a BindingDialog. Any other action needs a PrivacyNextDialog whose
 * owner activity is a StartActivity.
 */
class MedalOrPrivacyNextSpan(val dialog: Dialog, val action: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (action) {
            0 -> {
                Router.getInstance()
                Router.build("/module_ble/Medal_k3").navigation()
                (dialog as BindingDialog<*>).dismiss()
            }

            else -> {
                val nextDialog = dialog as PrivacyNextDialog
                // The follow-up PrivacyDialog is shown only when nextListener is set. It gets a
                // fresh PickerAndDialogCallbacks rather than the existing listener.
                nextDialog.nextListener?.let {
                    val activity = nextDialog.ownerActivity as StartActivity
                    PrivacyDialog(activity).apply {
                        this.nextListener = PickerAndDialogCallbacks(5, activity)
                    }.show()
                }
                // Runs whether or not a follow-up dialog was shown, so the current dialog always
                // closes.
                nextDialog.dismiss()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (action) {
            0 -> {
                ds.color = ds.linkColor
                ds.isUnderlineText = true
            }

            else -> {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
    }
}
