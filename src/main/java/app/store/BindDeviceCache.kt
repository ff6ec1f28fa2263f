package app.store

import com.tencent.mmkv.MMKV

class BindDeviceCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_Bind_Device", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val mmkv = kv

    /** Another name for [kv] that callers use. */
    @JvmField
    val prefs = kv

    /** Another name for [kv] that callers use. */
    @JvmField
    val pushKv = kv

    /** Another name for [kv] that callers use. */
    @JvmField
    val data = kv

    /** Other names for [kv] that callers use. */
    @JvmField
    val store = kv
    @JvmField
    val editor = kv

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: BindDeviceCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() =
            InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: BindDeviceCache? = null

        fun getInstance() =
            instance ?: synchronized(BindDeviceCache::class.java) {
                instance ?: BindDeviceCache().also {
                    instance = it
                }
            }
    }

    /**
     * 绑定设备的scheme类型
     * @param type Scheme the enumeration of the scheme type
     * @param mac device mac
     */
    fun setDeviceSchemeType(type: Int, mac: String) {
        kv.putInt("device_scheme_type$mac", type)
    }

    fun setSwitchVoice(childId: String, state: Boolean) {
        kv.putBoolean("switch_voice$childId", state)
    }

    fun setK3MusicState(childId: String?, isOpened: Boolean) {
        kv.putBoolean("device_k3_music_state$childId", isOpened)
    }

    fun setK3ModeNum(num: Int, mac: String) {
        kv.putInt("device_k3_mode_num$mac", num)
    }

    fun setK3MusicId(num: Int, childId: String?) {
        kv.putInt("device_k3_music_id$childId", num)
    }

    /**
     * 主题池更新对应主题
     * @param childId
     * @param number 主题编号
     */
    fun setDeviceThemeNum(childId: String, number: Long) {
        kv.putLong("device_theme_num$childId", number)
    }

    fun setSchemePnum(pnum: Int, childId: String) {
        kv.putInt("scheme_pnum$childId", pnum)
    }

    fun getSchemePnum(childId: String?): Int {
        return kv.getInt("scheme_pnum$childId", -1)
    }

    fun getFirmwareVersion(childId: String?): String? {
        return kv.getString("firmware_version$childId", "")
    }

    /** The hardware revision stored when the device was bound. */
    fun getHardVersion(mac: String?): String? = kv.getString("bind_device_version$mac", "")

    fun getBindProtocolType(childId: String?): String? {
        return kv.getString("bind_device_protocol_type$childId", "")
    }

    /**
     * 缓存设备电量，值为 0 时不保存
     */
    fun setV1BatteryValue(value: Int, mac: String) {
        if (value == 0) return
        kv.putInt("device_v1_battery_value$mac", value)
    }

    fun putOneVoiceState(childId: String, state: Boolean) = setSwitchVoice(childId, state)

    fun getDeviceSchemePnum(childId: String?): Int = getSchemePnum(childId)
}
