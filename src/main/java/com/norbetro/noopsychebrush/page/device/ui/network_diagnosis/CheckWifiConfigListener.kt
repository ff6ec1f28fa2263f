/*
 * Checks the device's Wi-Fi configuration and, if the reply reports success, moves the diagnosis
 * on to the Wi-Fi connect check. A timeout, an error or a reply whose "status" is not 1 posts code
 * 101 on "Smart_Diagnosis_Result_Event", and nothing further is sent. onStart stores the command's
 * start time in the shared view model, so the next command goes out no sooner than 500 ms after
 * this one began.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrito.lib.callback.OnTorremexCommandListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CheckWifiConfigListener (

    private val viewModel: NetDiagnosisViewModel

) : OnTorremexCommandListener {

    //发送指令超时
    override fun onTimeout(address: String, cmd: Int, message: String) {
        val model = viewModel.actionModel
        model.postEvent(101, "Smart_Diagnosis_Result_Event")
    }

    //开始发送指令
    override fun onStart(mac: String) {
        super.onStart(mac)
        // Each command's listener overwrites this shared field, so getRemainingDelay always
        // measures from the most recent onStart.
        viewModel.startTime = System.currentTimeMillis()
    }

    //发送指令异常
    override fun onError(address: String, cmd: Int, message: String) {
        val model = viewModel.actionModel
        model.postEvent(101, "Smart_Diagnosis_Result_Event")
    }

    //发送指令成功
    override fun onSucceed(address: String, msg: String) {
        val data = JSONObject(msg)
        // A reply with no status field reads as 0 and takes the failure branch.
        val status = data.optInt("status", 0)
        if (status == 1) {
            // For example, a reply 200 ms after the start gives a 300 ms delay, and one after 700
            // ms gives 0.
            val delay = viewModel.getRemainingDelay()
            // Posted with the same delay, so the progress value of 25 arrives when the next
            // command is sent.
            LiveEventBus.get<Int>("Smart_Diagnosis_Progress_Event").postDelay(25, delay)
            // Because the coroutine runs in viewModelScope, clearing the view model during the
            // wait cancels it and the next check is never sent.
            viewModel.viewModelScope.launch {
                delay(delay)
                val mac = viewModel.actionModel.getBoundMac()
                val listener = CheckWifiConnectListener(viewModel)
                viewModel.bleManager.checkedWifiConnect(mac, listener)
            }
        } else {
            val model = viewModel.actionModel
            model.postEvent(101, "Smart_Diagnosis_Result_Event")
        }
    }
}
