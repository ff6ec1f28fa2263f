/*
 * Process-shared MMKV store holding Wi-Fi details per network, keyed by SSID and reached through a
 * companion instance created on first use.
 */
package app.store

import com.tencent.mmkv.MMKV

/**
 * Wifi详情
 */
class WifiInfoStore {
    @JvmField
    val store: MMKV = MMKV.mmkvWithID("TorremexCare_wifi_info", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [store] that callers use. */
    @JvmField
    val storage = store

    companion object {
        @Volatile
        private var shared: WifiInfoStore? = null

        /** The shared store, made on first use. */
        var instance: WifiInfoStore
            get() = shared ?: synchronized(WifiInfoStore::class.java) { shared ?: WifiInfoStore().also { shared = it } }
            set(value) { shared = value }
    }

    fun getWifiInfo(ssid: String?): String? {
        val wifiSsid = ssid ?: ""
        // A null or empty SSID returns "" without reading storage; otherwise the string under
        // "wifi_info" plus the SSID is returned, defaulting to "".
        if (wifiSsid.isEmpty()) {
            return ""
        }
        val wifiInfoKey = "wifi_info$wifiSsid"
        return store.getString(wifiInfoKey, "")
    }
}
