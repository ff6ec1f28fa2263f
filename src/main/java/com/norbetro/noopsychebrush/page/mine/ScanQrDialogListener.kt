/*
 * Listens to the two buttons of a tip dialog for MineFragment. The left button does nothing. The
 * right button routes to the QR code path from the fragment's activity with request code 1011.
 */
package com.norbetro.noopsychebrush.page.mine

import router.Router
import com.torremex.library.base.dialog.TwoButtonTipDialog

class ScanQrDialogListener(val fragment: MineFragment): TwoButtonTipDialog.OnTwoButtonClickListener {

    override fun onLeftClick(dialog: TwoButtonTipDialog) { }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at the time of the click.
        Router.getInstance().build("/module_zxing/QRCode").navigation(fragment.requireActivity(), 1011)
    }
}
