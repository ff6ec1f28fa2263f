/*
 * On a successful command reply, reads the integer "gears" from the JSON message and saves it in
 * the bound-device key-value cache. The key is suffixed with the device address, so each device
 * keeps its own gear. Start and send defer to the defaults, and completion, error and timeout do
 * nothing.
 */
package com.norbetro.noopsychebrush.page.device

import app.store.BindDeviceCache
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.log.TorremexLog
import org.json.JSONException
import org.json.JSONObject

class RunningGearsListener : OnTorremexCommandListener {
    override fun onStart(address: String) {
        super.onStart(address)
    }

    override fun onSendData(address: String, data: String, length: Int) {
        super.onSendData(address, data, length)
    }

    override fun onComplete(address: String) {
    }

    override fun onSucceed(address: String, message: String) {
        TorremexLog.e("RunningGears","----$message")
        //档位按设备地址保存
        try {
            val jsonObject = JSONObject(message)
            val currentGear = jsonObject.getInt("gears")
            // Creates the shared cache under a class lock only if it is absent, checking again
            // inside the lock so that callbacks racing here create it once.
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            val cache = BindDeviceCache.instance!!
            // Example: address "AA:BB" with {"gears":3} stores 3 under "device_gears_numAA:BB".
            cache.kv.putInt("device_gears_num$address", currentGear)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onError(address: String, errorCode: Int, message: String) {
    }

    override fun onTimeout(address: String, errorCode: Int, message: String) {
    }
}
