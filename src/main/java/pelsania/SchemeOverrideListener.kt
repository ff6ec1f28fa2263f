package pelsania

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity

/**
 * The prompt shown when another scheme is in progress. Cancel (left) only closes it; OK (right)
 * submits this scheme to the brush as the send button does, ending the one in progress.
 */
class SchemeOverrideListener(private val activity: PelsaNiaDetailActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {

    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
        activity.showToastIfResumed("提交中")
        activity.viewModel.syncSchemeToDevice(activity.scheme!!, activity.goalsCall)
    }
}
