package com.torremex.module.mall.page.point

import ra.RouteNavigator
import com.torremex.library.base.dialog.TwoButtonTipDialog

class ResignConfirmListener(
    private val owner: PointTaskFragment
) : TwoButtonTipDialog.OnTwoButtonClickListener {
    /**
     * Left is OK in the failure dialog. It opens the view model's url if one is present.
     */
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        val url = owner.viewModel.actionModel.url
        RouteNavigator.openWebUrlIfPresent(url)
    }

    /**
     * Right (Cancel) does nothing.
     */
    override fun onRightClick(dialog: TwoButtonTipDialog) {}
}
