package app.store

import com.tencent.mmkv.MMKV

class AppStatusCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_AppStatus", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val storage = kv

    /** Another name for [kv] that callers use. */
    @JvmField
    val mmkv = kv

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: AppStatusCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: AppStatusCache? = null

        fun getInstance() =
            instance ?: synchronized(AppStatusCache::class.java) {
                instance ?: AppStatusCache().also {
                    instance = it
                }
            }
    }

    /** Marks the public guide data as fetched, so it is not requested again. */
    fun requestGuidePublicSucceed() {
        kv.putBoolean("guide_public_request_status", true)
    }
}
