package app.store

import com.tencent.mmkv.MMKV

class BrushDataStateCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_BrushDataState_$cacheKey", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val store = kv

    companion object {
        @Volatile
        @JvmField
        var instance: BrushDataStateCache? = null

        @Volatile
        @JvmField
        var cacheKey:String?=null

        /** The user or role whose records the cache holds: other names for [cacheKey]. */
        var currentUserId: String?
            get() = cacheKey
            set(value) { cacheKey = value }
        var currentRoleId: String?
            get() = cacheKey
            set(value) { cacheKey = value }
        var cachedUserId: String?
            get() = cacheKey
            set(value) { cacheKey = value }
        var cachedRoleId: String?
            get() = cacheKey
            set(value) { cacheKey = value }
    }

    fun isFiltration():Boolean{
        return kv.getBoolean("isFiltration", false)
    }

}
