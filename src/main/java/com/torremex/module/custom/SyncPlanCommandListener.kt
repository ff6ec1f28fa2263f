/*
 * Reacts to the result of a command that syncs a private plan to a device, and reports each
 * outcome with a toast. On success it records the plan against that device address in the bind
 * cache and posts a refresh event with the plan id. It then tells the server which plan the bound
 * device now uses.
 */
package com.torremex.module.custom

import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.norbetro.noopsychebrush.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache
import java.util.HashMap

class SyncPlanCommandListener(
    private val viewModel: AllViewModel,
    private val plan: PrivatePlanEntity
) : OnTorremexCommandListener {

    override fun onSucceed(address: String, msg: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        BindDeviceCache.instance!!.apply {
            // Plans with num above 230 are stored as scheme type 6, and others as 5: num 240 gives
            // 6, and num 230 gives 5.
            setDeviceSchemeType(if (plan.num > 230) 6 else 5, address)
            prefs.putString("device_scheme_id$address", plan.id)
            setSchemePnum(plan.num, address)
        }
        UserSession.postEvent(plan.id, "refresh_used_plan_id")
        val projectId = plan.id.toString()
        val params = HashMap<String, Any>()
        params["mac"] = viewModel.actionModel.boundMac
        params["projectId"] = projectId
        viewModel.launchRequest(
            { viewModel.choosePrivateScheme(params) },
            false,
            onSuccess = CustomPlanResultCallback(viewModel, projectId, 1)
        )
    }

    override fun onTimeout(
        address: String,
        cmd: Int,
        message: String
    ) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }

    override fun onError(
        address: String,
        cmd: Int,
        message: String
    ) {
        viewModel.showToast(
            if (cmd == 78) {
                viewModel.getStringById(R.string.plan_running_not_sync)
            } else {
                viewModel.getStringById(R.string.base_toast_synchronous_failure)
            }
        )
    }
}
