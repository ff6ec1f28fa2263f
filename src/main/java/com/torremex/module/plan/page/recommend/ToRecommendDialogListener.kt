/*
 * Handles the confirm dialog shown when a care scheme is already in use: the right button runs
 * submitUsedPlan, and the left button does nothing here.
 */
package com.torremex.module.plan.page.recommend

import com.torremex.library.base.dialog.TwoButtonTipDialog

class ToRecommendDialogListener(val activity: ToRecommendActivity) : TwoButtonTipDialog.OnTwoButtonClickListener {

    override fun onLeftClick(dialog: TwoButtonTipDialog) {
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        activity.let {
            val viewModel = it.viewModel
            viewModel.submitUsedPlan()
        }
    }
}
