/*
 * Confirms a make-up check-in for the stored day index.
 */
package com.torremex.module.mall.page.point

import com.torremex.library.base.dialog.TwoButtonTipDialog

class SignRetryCancelListener(
    private val owner: PointTaskFragment,
    private val checkIndex: Int
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {}
    /**
     * Right is OK in that dialog; checked false marks a make-up check-in.
     */
    override fun onRightClick(dialog: TwoButtonTipDialog) {
        owner.viewModel.signIn(checkIndex, false)
    }
}
