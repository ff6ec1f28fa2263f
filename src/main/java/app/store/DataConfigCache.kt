package app.store

import com.tencent.mmkv.MMKV

class DataConfigCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_DataConfig", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val mmkv = kv

    /** Another name for [kv] that callers use. */
    @JvmField
    val prefs = kv

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: DataConfigCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: DataConfigCache? = null

        fun getInstance() =
            instance ?: synchronized(DataConfigCache::class.java) {
                instance ?: DataConfigCache().also {
                    instance = it
                }
            }
    }


}
