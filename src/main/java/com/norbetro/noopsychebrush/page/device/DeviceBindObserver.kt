/*
 * Reacts to a bind event carrying a pair whose first value is the sync flag. It reloads the stored
 * bind label, and when that label has a device MAC it records the address, starts background
 * server calls for that device, and queues connection work on the shared main handler. Without a
 * MAC the stored address is cleared.
 */
package com.norbetro.noopsychebrush.page.device

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.torremex.library.db.entity.user.BindLabelEntity
import com.jalrito.lib.utils.DateUtils
import device.DeviceProtocol
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeviceBindObserver(val relevantApp: TorremexDataService) :
    Observer<Pair<*, *>> {
    override fun onChanged(pair: Pair<*, *>) {
        // Reset first so that a missing bind label leaves syncing off; it is set from the pair
        // only once a MAC is known.
        relevantApp.isSyncing = false
        val entity: BindLabelEntity? = relevantApp.loadBindLabel()

        if (entity != null && !TextUtils.isEmpty(entity.deviceMac)) {
            relevantApp.deviceAddress = entity.deviceMac

            entity.deviceModel

            // The pair's first value must be a Boolean, or this cast throws.
            relevantApp.isSyncing = pair.first as Boolean
            val function = relevantApp.deviceFunction

            // Only Wi-Fi devices of YD0005's type ask the server for their battery level.
            if (function?.type == DeviceProtocol.YD0005.type) {
                val params = HashMap<String, Any>()
                params["mac"] = relevantApp.deviceAddress!!
                GlobalScope.launch {
                    WifiNameCoroutine(relevantApp, params)(this)
                }
            }
            val function1 = relevantApp.deviceFunction
            // A null device function also takes this path, so the time zone is submitted whenever
            // the device type is unknown.
            if (function1 == null || function1.isWifiDevice) {
                val timeZoneParams = HashMap<String, String>()
                timeZoneParams["mac"] = relevantApp.deviceAddress!!
                timeZoneParams["gmtTimeFlg"] = "" + DateUtils.getLocalTimeZoneIndex(null)
                GlobalScope.launch {
                    submitTimeZoneCall(relevantApp, timeZoneParams)
                }
            }

            val handler = relevantApp.mainHandler
            handler.post(ConnectDevicesRunnable(relevantApp, 3, pair))
            val connectionCheckTask = relevantApp.connectionCheckTask
            // Removing before posting leaves at most one pending copy of each shared task in the
            // handler queue, however many bind events arrive.
            handler.removeCallbacks(connectionCheckTask)
            handler.post(connectionCheckTask)
            val connectTask = relevantApp.connectTask
            handler.removeCallbacks(connectTask)
            handler.post(connectTask)
        } else {
            relevantApp.deviceAddress = ""
        }
    }

}
