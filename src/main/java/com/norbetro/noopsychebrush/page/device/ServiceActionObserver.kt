/*
 * Reacts to an Int value according to the action chosen at construction. Action 0 shuts the
 * service down: it disconnects devices, reloads the bind label, cancels the pending main-handler
 * tasks and stops the service. Any other action treats the value as a delay in milliseconds and
 * reschedules connectAllTask.
 */
package com.norbetro.noopsychebrush.page.device

import android.os.Handler
import androidx.lifecycle.Observer

/**
 * 服务Action观察者
 */
class ServiceActionObserver(
    private val service: TorremexDataService,
    private val action: Int,
) : Observer<Int> {
    override fun onChanged(value: Int) {
        when (action) {
            0 -> {
                service.bleManager.disConnectDevices()
                service.loadBindLabel()
                val handler: Handler = service.mainHandler
                // Pending runnables are removed before stopSelf so none of them run against the
                // stopped service.
                handler.removeCallbacks(service.connectionCheckTask)
                handler.removeCallbacks(service.reportTask)
                handler.removeCallbacks(service.connectTask)
                handler.removeCallbacks(service.connectAllTask)
                handler.removeCallbacks(service.delaySyncTask)
                handler.removeCallbacks(service.commandTask)
                service.stopSelf()
            }
            else -> {
                val handler: Handler = service.mainHandler
                // Removing the task first leaves only one connectAllTask pending. A value of 500
                // posts it after 500 ms, and 0 or a negative value posts it at once.
                handler.removeCallbacks(service.connectAllTask)
                if (value > 0) {
                    handler.postDelayed(service.connectAllTask, value.toLong())
                } else {
                    handler.post(service.connectAllTask)
                }
            }
        }
    }
}
