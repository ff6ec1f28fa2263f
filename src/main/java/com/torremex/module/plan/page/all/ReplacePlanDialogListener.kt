/*
 * Confirms replacing the running plan. The right button syncs the chosen brush plan through the
 * view model, and the left button only lets the dialog go.
 */
package com.torremex.module.plan.page.all

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.db.entity.publicc.BrushPlanEntity

class ReplacePlanDialogListener(private val activity: AllPlanActivity,private val entity: BrushPlanEntity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {}

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        activity.getViewModel().syncRunningPlan(entity)
    }

}
