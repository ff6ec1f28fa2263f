/*
 * Handles the device's reply to a plan sync and reacts according to mode: mode 0 serves
 * AllPlanViewModel, and any other value serves DiagnosisResultViewModel. On success, both paths
 * cache the plan's num and scheme type 1 for the bound MAC and then report the plan to the server.
 * Errors and timeouts only show a toast. host is cast to the type its mode implies, so a host of
 * the wrong type fails with ClassCastException when the callback fires.
 */
package com.torremex.module.plan.page.all

import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.norbetro.noopsychebrush.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisResultViewModel
import app.store.BindDeviceCache
import java.util.HashMap

class SchemeSyncListener constructor(val host: BaseViewModel<*>, val planEntity: BrushPlanEntity, val mode: Int) : OnTorremexCommandListener {
    override fun onStart(mac: String) {
        super.onStart(mac)
    }

    override fun onSucceed(responseBody: String, mac: String) {
        when (mode) {
            0 -> handleSyncSuccess(responseBody, mac)
            else -> (host as DiagnosisResultViewModel).apply {
                showToast(getStringById(R.string.base_toast_synchronous_success))
                BindDeviceCache.instance.setSchemePnum(planEntity.num, actionModel.boundMac)
                BindDeviceCache.instance.setDeviceSchemeType(1, actionModel.boundMac)
                // Throws NullPointerException if the plan has no id; by then the two cache writes
                // above have already happened.
                val projectId = planEntity.iD!!
                val resultFl = HashMap<String, Any?>().apply {
                    put("deviceMac", actionModel.boundMac)
                    put("projectId", projectId)
                    put("type", 1.toString())
                }
                // The three boolean flags are passed to registerLogoutReceiver by position, and
                // the empty onSuccess means nothing follows the server's reply.
                registerLogoutReceiver(
                    { apiService.setBrushScheme(resultFl.toJsonRequestBody()) },
                    false, false, true,
                    onSuccess = { }
                )
            }
        }
    }

    /**
     * Completion needs no action, since every outcome is handled in onSucceed, onError or
     * onTimeout.
     */
    override fun onComplete(mac: String) {
    }

    override fun onError(mac: String, code: Int, errorMessage: String) {
        when (mode) {
            // Both modes choose between the same two messages by code; only the host cast differs.
            0 -> (host as AllPlanViewModel).apply {
                showToast(
                    // 78：方案运行中，不能同步
                    if (code == 78) getStringById(R.string.plan_running_not_sync)
                    else getStringById(R.string.base_toast_synchronous_failure)
                )
            }
            else -> (host as DiagnosisResultViewModel).apply {
                showToast(
                    // 78：方案运行中，不能同步
                    if (code == 78) getStringById(R.string.plan_running_not_sync)
                    else getStringById(R.string.base_toast_synchronous_failure)
                )
            }
        }
    }

    override fun onSendData(code: String, mac: String, sendSubscribeEvent: Int) {
        super.onSendData(code, mac, sendSubscribeEvent)
    }

    override fun onTimeout(mac: String, code: Int, errorMessage: String) {
        when (mode) {
            0 -> (host as AllPlanViewModel).apply {
                // Mode 0 passes a literal string to showToast, while other modes use the timeout
                // string resource.
                showToast("\u540c\u6b65\u5931\u8d25")
            }
            else -> (host as DiagnosisResultViewModel).apply {
                showToast(getStringById(R.string.base_toast_synchronous_timeout))
            }
        }
    }

    /**
     * Order matters: post the finish event, cache num and scheme type 1 for the bound MAC, post
     * the plan id under refresh_all_plan_id, then call submitPlan(1, id), whose success posts the
     * fragment-change event.
     */
    private fun handleSyncSuccess(responseBody: String, mac: String) {
        (host as AllPlanViewModel).apply {
            actionModel.postEvent("ok", "finish_nurse_scheme")
            val model = actionModel
            val cache = BindDeviceCache.instance
            val boundMac = model.boundMac
            cache.setSchemePnum(planEntity.num, boundMac)
            cache.setDeviceSchemeType(1, boundMac)
            actionModel.postEvent(planEntity.iD, "refresh_all_plan_id")
            submitPlan(1, planEntity.iD)
        }
    }

}
