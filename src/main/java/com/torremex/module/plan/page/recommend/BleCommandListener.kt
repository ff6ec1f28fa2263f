/*
 * Receives the result of the Bluetooth sync started by ToRecommendViewModel.submitUsedPlan. On
 * success it posts a finish event, stores the plan number and scheme type for the bound MAC in
 * BindDeviceCache, then reports the plan to the server. Errors and timeouts only show a toast.
 */
package com.torremex.module.plan.page.recommend

import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.network.utils.toJsonRequestBody
import com.norbetro.noopsychebrush.R.string
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

class BleCommandListener(val viewModel: ToRecommendViewModel) : OnTorremexCommandListener {

    override fun onComplete(type: String) {
    }

    override fun onSucceed(mac: String, result: String) {

        UserSession.postEvent("ok", "finish_nurse_scheme")

        // With no brushPlan, only the event above is posted.
        viewModel.brushPlan?.let {

            val model = viewModel.actionModel
            // 同步蓝牙成功之后，保存方案
            if (BindDeviceCache.instance == null) {
                // The second check under the lock keeps two threads that both saw null from each
                // creating a cache.
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            val cache = BindDeviceCache.instance!!
            cache.setSchemePnum(it.num, model.getBoundMac())
            // Type 1 matches the schemeType sent to the device and the type sent to the server
            // below.
            cache.setDeviceSchemeType(1, model.getBoundMac())

            val params = hashMapOf<String, Any>().also { map ->
                map.put("deviceMac", viewModel.actionModel.getBoundMac())
                map.put("projectId", it.iD!!)
                map.put("type", 1)
            }
            viewModel.launchRequest({
                viewModel.api.setBrushScheme(params.toJsonRequestBody())
            }, onSuccess = ResultHandler(9, viewModel))

        }
    }

    override fun onError(type: String, errorCode: Int, errorMsg: String) {
        viewModel.apply {
            // Error code 78 gets its own message; any other code gets the generic sync failure
            // text, the same text a timeout shows.
            showToast(
                if (errorCode == 78) {
                    // 同步失败提示
                    getStringById(string.plan_running_not_sync)
                } else {
                    // 同步失败
                    getStringById(string.base_toast_synchronous_failure)
                }
            )
        }

    }

    override fun onTimeout(type: String, errorCode: Int, errorMsg: String) {
        viewModel.showToast(viewModel.getStringById(string.base_toast_synchronous_failure))
    }
}
