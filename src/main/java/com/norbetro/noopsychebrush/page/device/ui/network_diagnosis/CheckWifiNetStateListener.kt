/*
 * Handles the reply to the first network state check, the third step of the diagnosis. Success
 * posts progress 75 and, after the remaining delay, sends the second network state check. That
 * reply goes to a BrushHeadCommandListener built with this view model and 3. Failure, a timeout or
 * an error posts code 103 on the result event.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadCommandListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CheckWifiNetStateListener(

    private val viewModel: NetDiagnosisViewModel

) : OnTorremexCommandListener  {

    //发送指令超时
    override fun onTimeout(address: String, cmd: Int, message: String) {
        val model = viewModel.actionModel
        model.postEvent(103, "Smart_Diagnosis_Result_Event")
    }

    //开始发送指令
    override fun onStart(mac: String) {
        super.onStart(mac)
        // The later getRemainingDelay call in onSucceed counts from this timestamp.
        viewModel.startTime = System.currentTimeMillis()
    }

    //发送指令异常
    override fun onError(address: String, cmd: Int, message: String) {
        val model = viewModel.actionModel
        model.postEvent(103, "Smart_Diagnosis_Result_Event")
    }

    //发送指令成功
    override fun onSucceed(address: String, msg: String) {
        val data = JSONObject(msg)
        // A missing status reads as 0 and is treated like any other non-1 value.
        val status = data.optInt("status", 0)
        if (status == 1) {
            val delay = viewModel.getRemainingDelay()
            LiveEventBus.get<Int>("Smart_Diagnosis_Progress_Event").postDelay(75, delay)
            viewModel.viewModelScope.launch {
                delay(delay)
                val mac = viewModel.actionModel.getBoundMac()
                // The view model is passed on so the next listener can post events through the
                // same actionModel.
                val listener = BrushHeadCommandListener(viewModel, 3)
                viewModel.bleManager.checkedWifiNetState2(mac, listener)
            }
        } else {
            val model = viewModel.actionModel
            model.postEvent(103, "Smart_Diagnosis_Result_Event")
        }
    }
}
