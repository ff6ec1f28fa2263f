package app.store

import com.tencent.mmkv.MMKV

/**
 * 蓝牙手机加速缓存
 */
class AccelerateCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_nCache", MMKV.MULTI_PROCESS_MODE)
    companion object {
        @Volatile
        @JvmField
        var instance: AccelerateCache? = null
    }

    /**
     * 蓝牙默认加速
     */
    fun isBleAccelerated(childId: String?): Boolean {
        return kv.getBoolean("accelerate_ble_$childId", true)
    }
}
