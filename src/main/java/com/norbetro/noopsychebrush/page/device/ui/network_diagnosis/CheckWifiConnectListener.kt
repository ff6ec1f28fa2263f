/*
 * Handles the reply to the Wi-Fi connect check, the second link in the chain started by
 * CheckWifiConfigListener. Success posts progress 50 and, after the remaining delay, sends the
 * network state check with a CheckWifiNetStateListener. Any other outcome posts code 102 on the
 * result event and stops there. Every listener in the chain shares the view model's startTime and
 * delay rule.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrito.lib.callback.OnTorremexCommandListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CheckWifiConnectListener(

    private val viewModel: NetDiagnosisViewModel

) : OnTorremexCommandListener {

    //发送指令超时
    override fun onTimeout(address: String, cmd: Int, message: String) {
        val model = viewModel.actionModel
        model.postEvent(102, "Smart_Diagnosis_Result_Event")
    }

    //开始发送指令
    override fun onStart(mac: String) {
        super.onStart(mac)
        viewModel.startTime = System.currentTimeMillis()
    }

    //发送指令异常
    override fun onError(address: String, cmd: Int, message: String) {
        val model = viewModel.actionModel
        model.postEvent(102, "Smart_Diagnosis_Result_Event")
    }

    //发送指令成功
    override fun onSucceed(address: String, msg: String) {
        val data = JSONObject(msg)
        // A status of 0, whether sent or missing, counts as a failure and posts 102.
        val status = data.optInt("status", 0)
        if (status == 1) {
            // startTime was set by this listener's onStart, so the wait is measured from when this
            // command was sent.
            val delay = viewModel.getRemainingDelay()
            LiveEventBus.get<Int>("Smart_Diagnosis_Progress_Event").postDelay(50, delay)
            viewModel.viewModelScope.launch {
                // The bound MAC is read after the wait, not before it, so the next command goes to
                // whichever device is bound at that moment.
                delay(delay)
                val mac = viewModel.actionModel.getBoundMac()
                val listener = CheckWifiNetStateListener(viewModel)
                viewModel.bleManager.checkedWifiNetState1(mac, listener)
            }
        } else {
            val model = viewModel.actionModel
            model.postEvent(102, "Smart_Diagnosis_Result_Event")
        }
    }
}
