package com.torremex.module.mall.page.point

import router.RouteNavigator
import com.torremex.library.base.dialog.TwoButtonTipDialog

class ResignConfirmListener(
    private val owner: PointTaskFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    /**
     * Left is OK in the failure dialog. It opens the page where points are earned, if the task settings give one.
     */
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        val url = owner.viewModel.taskDescSetting?.getPointUrl
        RouteNavigator.openWebUrlIfPresent(url)
    }

    /**
     * Right (Cancel) does nothing.
     */
    override fun onRightClick(dialog: TwoButtonTipDialog) {}
}
