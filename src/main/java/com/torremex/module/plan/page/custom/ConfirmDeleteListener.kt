/*
 * Button handler for the dialog shown when a custom plan is chosen while another scheme is in
 * progress: the right button syncs the captured plan to the device, and the left button does
 * nothing.
 */
package com.torremex.module.plan.page.custom

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.db.entity.user.CustomPlanEntity

class ConfirmDeleteListener constructor(val fragment: CustomPlanFragment, val planEntity: CustomPlanEntity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {
    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        fragment.viewModel.syncPlanToDevice(planEntity)
    }
}
