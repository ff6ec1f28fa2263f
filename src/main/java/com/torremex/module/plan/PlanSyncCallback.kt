/*
 * Handles the device's reply to a plan sync sent over BLE. A timeout or error shows a toast. On
 * success it posts events, records the plan number and scheme type 1 for the bound MAC in
 * BindDeviceCache, then has the view model report the plan to the server.
 */
package com.torremex.module.plan

import com.jalrito.lib.callback.OnTorremexCommandListener

import com.torremex.library.base.mvvm.EventDispatcher
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.norbetro.noopsychebrush.R
import app.store.BindDeviceCache

class PlanSyncCallback(
    val viewModel: PlanViewModel,
    val planEntity: BrushPlanEntity
) : OnTorremexCommandListener {

    override fun onTimeout(address: String, code: Int, message: String) {
        // 同步超时：
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
    }

    override fun onSucceed(address: String, responseData: String) {
        EventDispatcher.post("ok", "finish_nurse_scheme")
        // 重要数据持久化
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val deviceCache = BindDeviceCache.instance!!
        // The MAC is read when the reply arrives, not when the sync was sent.
        val mac = viewModel.actionModel.boundMac
        deviceCache.setSchemePnum(planEntity.num, mac)
        deviceCache.setDeviceSchemeType(1, mac)
        EventDispatcher.post(true, "refresh_plan_viewpage")
        // The entity's iD must be non-null here, or !! throws after the cache has already been
        // updated.
        viewModel.submitUsedPlan(planEntity.iD!!)
    }

    override fun onError(address: String, code: Int, message: String) {
        viewModel.showToast(
                if (code == 78) {
                    viewModel.getStringById(R.string.plan_running_not_sync)
                } else {
                    viewModel.getStringById(R.string.base_toast_synchronous_failure)
                }
        )
    }

    override fun onComplete(address: String) {

    }

}
