/*
 * Takes the nums value from a Wi-Fi name response, saves it in the shared BindDeviceCache under
 * the service's device address, and posts the address and value on the refresh_device_battery
 * event channel.
 */
package com.norbetro.noopsychebrush.page.device

import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.entrys.device.WifiNameEntity
import app.store.BindDeviceCache

internal class BatteryRefreshCallback(private val service: TorremexDataService) :
    Function3<Int, String, WifiNameEntity?, Unit> {
    override fun invoke(p1: Int, p2: String, p3: WifiNameEntity?) {
        // Nothing runs when the entity or its nums is null. Without a deviceAddress the cache
        // write is skipped, but the event is still posted, carrying a null address.
        p3?.nums?.let {
            service.deviceAddress?.let { macAddress ->
                // Lazily creates the shared cache instance
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                BindDeviceCache.instance!!.setV1BatteryValue(it, macAddress)
            }
            LiveEventBus.get("refresh_device_battery", Pair::class.java)
                .post(Pair(service.deviceAddress, it))
        }
    }
}
