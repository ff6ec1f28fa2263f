/*
 * Runs the two BLE commands used by the dead-zone guidance screens: reading the area state of the
 * bound device and syncing the area being brushed. Each command retries itself from its error and
 * timeout callbacks until its own counter drops below zero, then posts area_state_fail_event. A
 * successful state read posts its boolean as read_area_state_event. Results reach the fragments
 * only through actionModel events, so callers observe those events rather than getting a return
 * value.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.BrushAreaType
import org.json.JSONObject

class BrushAreaViewModel(application: Application) : BaseViewModel<BaseBleModel>(application) {

    val bleManager = JalriToManager.getInstance()

    /**
     * Each budget drops by one per attempt and resets to 3 on success. Failure is reported once it
     * goes below 0, which allows four attempts in a row, and the report resets it too.
     */
    private var stateRetryCount = 3
    private var syncRetryCount = 3

    /**
     * Called on every tick, so the budget is shared across ticks. A success or a reported failure
     * restores it.
     */
    fun requestAreaState() {
        // The decrement comes before the request, so even the first call spends one unit, and a
        // fresh call made while retries are still pending draws on the same counter.
        stateRetryCount--
        bleManager.readAreaState(actionModel.getBoundMac(),
            object : OnTorremexCommandListener {
                override fun onSucceed(mac: String, msg: String) {
                    stateRetryCount = 3
                    // The reply is parsed as a JSON object, and optBoolean yields false when
                    // "status" is absent, so such a reply is posted as an abnormal state.
                    val jsonObject = JSONObject(msg)
                    val result = jsonObject.optBoolean("status")
                    actionModel.postEvent(result, "read_area_state_event")
                }

                override fun onError(mac: String, code: Int, msg: String) {
                    if (stateRetryCount < 0) {
                        stateRetryCount = 3
                        actionModel.postEvent("fail", "area_state_fail_event")
                        return
                    }
                    requestAreaState()
                }

                override fun onTimeout(mac: String, code: Int, msg: String) {
                    if (stateRetryCount < 0) {
                        stateRetryCount = 3
                        actionModel.postEvent("fail", "area_state_fail_event")
                        return
                    }
                    requestAreaState()
                }
            })
    }

    fun pushBrushArea(areaType: BrushAreaType) {
        // Uses its own counter, separate from the state read, and retries with the same area type.
        // Success only restores the counter and posts nothing, while a final failure reuses
        // area_state_fail_event.
        syncRetryCount--
        bleManager.syncBrushArea(actionModel.getBoundMac(), areaType,
            object : OnTorremexCommandListener {
                override fun onSucceed(mac: String, msg: String) {
                    syncRetryCount = 3
                }

                override fun onError(mac: String, code: Int, msg: String) {
                    if (syncRetryCount < 0) {
                        syncRetryCount = 3
                        actionModel.postEvent("fail", "area_state_fail_event")
                        return
                    }
                    pushBrushArea(areaType)
                }

                override fun onTimeout(mac: String, code: Int, msg: String) {
                    if (syncRetryCount < 0) {
                        syncRetryCount = 3
                        actionModel.postEvent("fail", "area_state_fail_event")
                        return
                    }
                    pushBrushArea(areaType)
                }
            })
    }
}
