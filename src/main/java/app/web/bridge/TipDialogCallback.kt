/*
 * Answers "0" for the left button and "1" for the right one, sending the answer before dismissing
 * the dialog in both cases.
 */
package app.web.bridge

import com.torremex.library.base.dialog.TwoButtonTipDialog
import jsbridge.BridgeCallback

/**
 * 二按钮弹窗回调
 */
class TipDialogCallback(private val callback: BridgeCallback) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        callback.send("0")
        dialog.dismiss()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        callback.send("1")
        dialog.dismiss()
    }
}
