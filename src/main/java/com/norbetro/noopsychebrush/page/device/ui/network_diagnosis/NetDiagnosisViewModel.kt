/*
 * Holds what the diagnosis listeners share: the singleton command manager and startTime, which
 * each listener's onStart sets and getRemainingDelay reads. It also listens for Bluetooth
 * connection state changes and posts 0 on "BLE_Connect_Status_Event".
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.app.Application
import com.torremex.library.base.mvvm.ActionViewModel
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexConnectionStateListener

class NetDiagnosisViewModel(application: Application) : ActionViewModel<NetDiagnosisModel>(application),
    OnTorremexConnectionStateListener {

    val bleManager: JalriToManager = JalriToManager.getInstance()

    init {
        // Registers in init, so state changes are reported from the moment the view model is
        // created.
        bleManager.addConnectionStateListener(this)
    }

    override fun onStateChange(address: String, connectedMac: String?, state: Int) {
        // A state of 0 posts nothing, and every nonzero state posts the same event.
        if (state != 0) {
            val model = this.actionModel
            model.postEvent(0, "BLE_Connect_Status_Event")
        }
    }

    /**
     * Set when the view model is built, so a delay computed before any onStart counts from
     * construction.
     */
    var startTime: Long = System.currentTimeMillis()

    // Time left until at least 500 ms have passed since the last command started, never negative
    fun getRemainingDelay(): Long =
        (500 + startTime - System.currentTimeMillis()).coerceAtLeast(0L)

}
