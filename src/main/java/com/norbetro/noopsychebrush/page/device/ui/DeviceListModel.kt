/*
 * Builds the BLE-backed model for the device list: construction opens the current user's database
 * and initializes the BLE module. The companion reads a cached battery value per device.
 */
package com.norbetro.noopsychebrush.page.device.ui

import android.app.Application
import com.torremex.library.base.BaseApplication
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import app.store.BindDeviceCache
import com.torremex.library.ble.DeviceModuleInit

class DeviceListModel(application: Application) : BaseBleModel(application) {
    /**
     * Opened for the user id at construction, so this instance stays tied to that user.
     */
    val database = UserDatabase.getInstance(application, UserSession.userId)

    companion object {
        private const val KEY_BATTERY_VALUE = "device_v1_battery_value"
        // Builds the key from the prefix followed by the mac and returns 0 when nothing is stored,
        // creating the shared BindDeviceCache on first use.
        fun getBatteryValue(mac: String): Int {
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            return BindDeviceCache.instance!!.pushKv.getInt("$KEY_BATTERY_VALUE$mac", 0)
        }
    }

    init {
        // Runs on every construction, and throws ClassCastException if the application is not a
        // BaseApplication.
        DeviceModuleInit().initBle(application as BaseApplication)
    }
}
