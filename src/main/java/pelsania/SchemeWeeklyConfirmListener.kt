/*
 * Handles the two buttons of a confirm dialog for changing the weekly plan. The left button only
 * closes the dialog. The right button closes it, builds a request from the activity's schemeId,
 * weeklyNum and bound device MAC, and sends it through the view model's launchRequest. A loading
 * message is shown, and a CallbackDispatcher handles success.
 */
package pelsania

import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.module.chat.ai.CallbackDispatcher
import com.torremex.module.nurse.entity.param.SetPelsaNiaWeeklyParam
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity
import com.torremex.library.base.mvvm.launchRequest

class SchemeWeeklyConfirmListener(private val activity: PelsaNiaDetailActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
        // The parameters are read from the activity at click time, so they reflect its values when
        // the user confirms.
        val param = SetPelsaNiaWeeklyParam()
        param.schemeId = activity.schemeId
        param.weeklyNum = activity.weeklyNum
        val viewModel = activity.viewModel
        param.deviceMac = viewModel.actionModel.getBoundMac()
        // The request lambda runs inside launchRequest; onSuccess is a CallbackDispatcher built
        // with the same view model.
        viewModel.launchRequest(
            { viewModel.setPelsaNiaWeeklyToNet(param) },
            loadingMsg = "修改中",
            onSuccess = CallbackDispatcher(10, viewModel)
        )
    }

}
