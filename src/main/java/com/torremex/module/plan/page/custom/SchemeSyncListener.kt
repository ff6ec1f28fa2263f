/*
 * Handles the device's reply to a scheme sync started by CustomPlanViewModel. On success it
 * records the synced plan as current in the model, in the device cache and through events. It then
 * submits the plan's use and reloads the plan list. Errors and timeouts only show a toast.
 */
package com.torremex.module.plan.page.custom

import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.norbetro.noopsychebrush.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

/**
 * @Description: 方案同步监听器 onError错误码78表示设备方案正在运行，不能同步
 * 同步成功后提交标记
 */
internal class SchemeSyncListener(
    private val viewModel: CustomPlanViewModel,
    private val planEntity: CustomPlanEntity
) : OnTorremexCommandListener {
    override fun onComplete(deviceMac: String) {
    }

    override fun onSucceed(deviceMac: String, command: String) {
        // 方案同步成功
        UserSession.postEvent("ok", "finish_nurse_scheme")
        val actionModel = viewModel.actionModel
        // A null id is stored as an empty string, while the check_plan event below still carries
        // the raw id.
        actionModel.keyword = planEntity.id ?: ""
        val cache = BindDeviceCache.instance
        // The pnum and type 2 stored here for boundMac are what loadPlans reads back to pick the
        // current plan.
        cache.setSchemePnum(planEntity.num, actionModel.boundMac) // 储存正在运行方案pnum
        cache.setDeviceSchemeType(2, actionModel.boundMac) // 保存刷牙方案类型
        // 把同步成功的设置为当前方案
        UserSession.postEvent(planEntity.id, "check_plan")

        // The request names the plan, the user and the bound device model; once it succeeds,
        // loadPlans rereads the cache values written above.
        val params: HashMap<String, Any?> = HashMap()
        params["cId"] = UserSession.userId
        params["projectId"] = planEntity.id
        params["type"] = 2
        params["deviceType"] = actionModel.boundModel
        params["isTuiJian"] = "2"
        viewModel.registerLogoutReceiver(
            block = { viewModel.SubmitUsedPlanSuspend(params) },
            onSuccess = { viewModel.loadPlans() }
        )
    }

    override fun onError(bluetoothMac: String, errorCode: Int, errorMsg: String) {
        // 存在方案不能同步
        if (errorCode == 78) {
            viewModel.showToast(viewModel.getStringById(R.string.plan_running_not_sync))
        } else {
            // Every error code other than 78 gets the generic failure toast.
            viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
        }
    }

    override fun onTimeout(deviceMac: String, deviceModel: Int, timeoutMsg: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }
}
