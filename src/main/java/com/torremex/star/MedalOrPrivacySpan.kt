/*
 * Clickable link span whose behaviour depends on action. With 0 it opens the medal route and
 * dismisses the BindingDialog. With any other value it casts the dialog to PrivacyDialog and calls
 * toPrivacy with the clicked widget.
 */
package com.torremex.star

import android.app.Dialog
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyDialog
import router.Router
import ui.dialog.BindingDialog

class MedalOrPrivacySpan(val dialog: Dialog, val action: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (action) {
            0 -> {
                Router.getInstance()
                Router.build("/module_ble/Medal_k3").navigation()
                (dialog as BindingDialog<*>).dismiss()
            }

            else -> {
                (dialog as PrivacyDialog).toPrivacy(widget)
            }
        }
    }

    /**
     * Both cases use the paint's link colour; only action 0 is underlined.
     */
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
