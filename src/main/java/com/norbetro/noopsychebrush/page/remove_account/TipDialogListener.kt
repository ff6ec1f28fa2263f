/*
 * The left button does nothing; the right button requests deletion with an empty account and code,
 * for users without a bound phone.
 */
package com.norbetro.noopsychebrush.page.remove_account

import com.torremex.library.base.dialog.TwoButtonTipDialog

class TipDialogListener(private val fragment: RemoveAccountFragment): TwoButtonTipDialog.OnTwoButtonClickListener{
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {

    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        fragment.viewModel.toDeleteAccount("", "")
    }

}
