/*
 * Receives WeChat certification results for settings. Success sends the openId and access token to
 * the bind endpoint, failure shows the message as a toast, and cancel closes the loading dialog.
 */
package com.norbetro.noopsychebrush.page.set

import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.network.utils.toJsonRequestBody
import login.LoginCallback

class WechatCertificationCallback(private val viewModel: SettingViewModel) :
    LoginCallback {
    override fun onSuccess(openId: String, accessToken: String) {
        val params = HashMap<String, Any>().apply {
            put("identity", openId)
            put("accessToken", accessToken)
        }
        // The binding flag is set to true in the result callback passed to launchRequest, not
        // directly when certification succeeds.
        viewModel.launchRequest(
            { viewModel.api.bindWechat(params.toJsonRequestBody()) },
            false,
            true,
            false,
            null,
            { viewModel.isWechatBound.set(true) }
        )
    }

    override fun onFailure(message: String) {
        viewModel.showToast(message)
    }

    override fun onCancel() {
        // 取消
        viewModel.dismissLoadingDialog()
    }

}
