/*
 * Handles a two-button dialog whose right button calls toFamilyAcceptRejection on the activity's
 * view model with true, the family id and the user id, while the left does nothing.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.base.dialog.TwoButtonTipDialog

class UnbindRoleDialogListener(private val activity: FamilySpaceActivity, private val familyId: String?, private val userId: String?) : TwoButtonTipDialog.OnTwoButtonClickListener {

    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        //左点击
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        //右点击
        val viewModel = activity.viewModel as FamilySpaceViewModel
        // A null familyId is passed as the text "null".
        viewModel.toFamilyAcceptRejection(true, familyId.toString(), activity, userId)
    }
}
