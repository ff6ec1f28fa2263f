/*
 * Observes two androidx streams for MainActivity, chosen by kind. Kind 0 receives pending pop-ups
 * and turns each one into an ActivityDialog. Each dialog is queued in UpgradeMedalManager under
 * the top activity's simple class name. The manager is then asked to show the next queued dialog,
 * and the stored pop-ups are cleared. Any other kind receives a Boolean and, unless it is false,
 * may open the brush guidance route or the official-accounts web page, depending on the device
 * type.
 */
package com.norbetro.noopsychebrush.page.main

import app.common.AppHelpers
import androidx.lifecycle.Observer
import com.torremex.library.entrys.user.PopUpEntity
import com.jalrito.lib.utils.CheckDeviceVision
import dialog.ActivityDialog
import manager.ActivityStack
import manager.UpgradeMedalManager
import router.RouteNavigator
import app.store.LoginInfoCache
import java.util.LinkedList

class MainActivityObserver<T>(private val activity: MainActivity, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val popUps = value as List<PopUpEntity>?
                if (!popUps.isNullOrEmpty()) {
                    // queue a dialog for every pop-up on the activity currently on top, then show the next one
                    val queueManager = UpgradeMedalManager.instance
                    val topActivity = ActivityStack.currentActivity()
                    if (topActivity != null) {
                        val simpleName = topActivity.javaClass.simpleName
                        // Queues are keyed by the class simple name, so two instances of the same
                        // activity class share one queue.
                        val dialogQueues = queueManager.pendingQueues
                        var queue = dialogQueues[simpleName]
                        if (queue == null) {
                            queue = LinkedList()
                            dialogQueues[simpleName] = queue
                        }
                        for (entity in popUps) {
                            queue.add(ActivityDialog(topActivity, entity))
                        }
                        queueManager.tryShowQueued(simpleName)
                    }
                    // The stored pop-ups are cleared even when no activity is on top, so in that
                    // case they are dropped instead of being shown later.
                    if (LoginInfoCache.instance == null) {
                        synchronized(LoginInfoCache::class.java) {
                            if (LoginInfoCache.instance == null) {
                                LoginInfoCache.instance = LoginInfoCache()
                            }
                        }
                    }
                    LoginInfoCache.instance!!.setPopUps(null)
                }
            }

            else -> {
                // A null value counts as true here; only an explicit false skips both checks.
                val getScheme = value as Boolean?
                if (getScheme != false) {
                    val viewModel = activity.viewModel as MainViewModel
                    if (viewModel.actionModel.isYD0005Protocol && CheckDeviceVision.checkRevision(true, "1.0.8.9",
                            viewModel.actionModel.getStoredConfig().toString())) {
                        AppHelpers.navigate("/module_ble/brush_dead_guidance")
                    }
                   if (viewModel.actionModel.isYD0008Type){
                       val url = viewModel.getOfficialAccountsUrl()
                       if (!url.isNullOrEmpty()){
                           RouteNavigator.openWebUrlIfPresent(viewModel.getOfficialAccountsUrl())
                       }
                   }
                }
            }
        }
    }
}
