/*
 * Listens to the replace-plan dialog: the right button syncs the fragment's plan to the device,
 * and the left button does nothing.
 */
package com.torremex.module.plan.page

import com.torremex.library.base.dialog.TwoButtonTipDialog

class ConfirmApplyCallback(private val fragment: SystemPlanDefaultFragment) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {

    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        fragment.viewModel.syncPlanToDevice(fragment.planEntity!!)
    }
}
