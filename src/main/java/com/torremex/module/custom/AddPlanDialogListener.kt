/*
 * Deletes the plan being edited when the dialog's right button is tapped. It sends the bound
 * device MAC and the plan id to the delete endpoint. AllPlanCallback type 0 then updates the local
 * record and closes the activity with RESULT_OK.
 */
package com.torremex.module.custom

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.network.utils.toJsonRequestBody

class AddPlanDialogListener(val activity:AddCustomPlanActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener
{
    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        val viewModel = activity.viewModel as AddCustomPlanViewModel
        val params = HashMap<String, Any?>()
        // The server identifies the plan by the pair of device MAC and plan id, so both keys are
        // required.
        params["mac"] = viewModel.actionModel.boundMac
        params["projectId"] = viewModel.planEntity.id
        viewModel.launchRequest(
            { viewModel.planApi.deletePrivatePlan(params.toJsonRequestBody()) },
            false, false, false, null, AllPlanCallback(activity,0,viewModel)
        )
    }

    // The left button triggers no request, so nothing is deleted.
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {

    }

}
