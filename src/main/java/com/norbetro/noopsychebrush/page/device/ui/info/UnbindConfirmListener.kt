/*
 * When the confirm dialog's right button is clicked, it reads the bound MAC at that moment and
 * sends it as deviceMac in a JSON unbind request. On success, LocationOrUnbindCallback with kind 0
 * does the local cleanup. The left button does nothing.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.request
import com.torremex.library.network.utils.toJsonRequestBody

internal class UnbindConfirmListener(private val activity: DeviceInfoActivity) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {

    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        val viewModel = activity.getViewModel()
        val params = HashMap<String, Any>()
        params["deviceMac"] = viewModel.model.getBoundMac()
        viewModel.request(
            block = { viewModel.deviceApi.unbindBrush(params.toJsonRequestBody()) },
            onSuccess = LocationOrUnbindCallback(viewModel, 0)
        )
    }
}
