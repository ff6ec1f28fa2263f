package app.store

import com.tencent.mmkv.MMKV

/**
 * 蓝牙手机加速缓存
 */
class AccelerateCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_nCache", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val mmkv = kv

    /** Another name for [kv] that callers use. */
    @JvmField
    val eventCache = kv
    companion object {
        @Volatile
        private var shared: AccelerateCache? = null

        /** The shared cache, made on first use. */
        var instance: AccelerateCache
            get() = shared ?: synchronized(AccelerateCache::class.java) { shared ?: AccelerateCache().also { shared = it } }
            set(value) { shared = value }
    }

    /**
     * 蓝牙默认加速
     */
    fun isBleAccelerated(childId: String?): Boolean {
        return kv.getBoolean("accelerate_ble_$childId", true)
    }
}
