/*
 * Forwards taps on the dialog's refresh button to its current listener, if one is set.
 */
package com.norbetro.noopsychebrush.page.device.dialog

import android.view.View
import click.ClickListener

class RefreshClickListener(private val dialog: ChooseWifiDialog) : ClickListener() {
    override fun onViewClick(v: View) {
        dialog.listener?.onRefresh()
    }
}
