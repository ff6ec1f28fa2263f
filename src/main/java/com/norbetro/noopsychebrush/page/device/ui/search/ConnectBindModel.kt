/*
 * Persists the outcome of connecting and binding a device. Label rows go to the current user's
 * database, while device details and Wi-Fi info go to process-wide caches created lazily with
 * double-checked locking. Device values are stored under keys suffixed with the device's BLE MAC,
 * so several bound devices can coexist. The owning user is read from LoginInfoCache once, at
 * construction.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Application
import app.store.BindDeviceCache
import app.store.LoginInfoCache
import app.store.WifiInfoStore
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.jalrito.lib.entity.ConnectedDeviceInfo

class ConnectBindModel(application: Application) : ActionModel(application) {
    val userId: String

    init {
        // If the login cache is missing, it is created before the user id is read.
        if (LoginInfoCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        val loginInfoCache = LoginInfoCache.instance!!
        // Fixed for the life of this model; a later login change is not picked up.
        userId = loginInfoCache.appUserId
    }

    fun saveBindLabel(entity: BindLabelEntity) {
        // Each user id opens its own database, so labels are kept per user.
        val habitDao = UserDatabase.getInstance(application, userId).userHabitDao()

        // Deleting any row with the same groupId before inserting keeps one label per group, so a
        // repeated save replaces the old one.
        if (habitDao.findLabelByCode(entity.groupId) != null) {
            habitDao.deleteLabel(entity.groupId)
        }
        // 标签信息
        habitDao.insertLabels(entity)
    }

    companion object {
        @JvmStatic
        fun saveConnectedDeviceInfo(info: ConnectedDeviceInfo?) {
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            val cache = BindDeviceCache.instance!!
            // A null info stores nothing, but the cache is still created above.
            if (info != null) {
                // Each value is stored under a key suffixed with the device MAC
                cache.store.putString("bind_device_mac" + info.deviceBleMac, info.deviceBleMac)
                cache.store.putString("bind_device_type" + info.deviceBleMac, info.deviceIdModelNumber)
                cache.store.putString("bind_device_version" + info.deviceBleMac, info.deviceIdFirmwareRevision)
                cache.store.putString("firmware_version" + info.deviceBleMac, info.deviceIdSoftwareRevision)
                cache.store.putString("bind_device_protocol_type" + info.deviceBleMac, info.protocol)
                // Stores the enum constant's name rather than its ordinal.
                cache.store.putString("bind_device_ota_type" + info.deviceBleMac, info.otaType.name)
            }
        }

        @JvmStatic
        fun saveWifiInfo(wifiInfo: String?, ssid: String) {
            if (WifiInfoStore.instance == null) {
                synchronized(WifiInfoStore::class.java) {
                    if (WifiInfoStore.instance == null) {
                        WifiInfoStore.instance = WifiInfoStore()
                    }
                }
            }
            val store = WifiInfoStore.instance!!
            // The key is "wifi_info" followed directly by the SSID, with no separator. A null
            // wifiInfo is passed to the store as is.
            store.store.putString("wifi_info$ssid", wifiInfo)
        }
    }

}
