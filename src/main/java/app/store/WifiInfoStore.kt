package app.store

import com.tencent.mmkv.MMKV

/**
 * Wifi详情
 */
class WifiInfoStore {
    private val store: MMKV = MMKV.mmkvWithID("TorremexCare_wifi_info", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @Volatile
        private var instance: WifiInfoStore? = null
    }

    fun getWifiInfo(ssid: String?): String? {
        val wifiSsid = ssid ?: ""
        // A null or empty SSID returns "" without touching storage; otherwise the key is
        // "wifi_info" plus the SSID.
        if (wifiSsid.isEmpty()) {
            return ""
        }
        val wifiInfoKey = "wifi_info$wifiSsid"
        return store.getString(wifiInfoKey, "")
    }
}
