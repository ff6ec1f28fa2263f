package app.store

import com.tencent.mmkv.MMKV

/**
 * 请求状态保存
 */
class RequestStatusStore {
    @JvmField
    val store: MMKV = MMKV.mmkvWithID("TorremexCare_RequestStatus", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [store] that callers use. */
    @JvmField
    val cache = store

    /** Another name for [store] that callers use. */
    @JvmField
    val records = store

    /** Another name for [store] that callers use. */
    @JvmField
    val preferences = store

    companion object {
        @Volatile
        private var shared: RequestStatusStore? = null

        /** The shared store, made on first use. */
        @get:JvmName("instance")
        var instance: RequestStatusStore
            get() = shared ?: synchronized(RequestStatusStore::class.java) { shared ?: RequestStatusStore().also { shared = it } }
            set(value) { shared = value }

        fun getInstance(): RequestStatusStore {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built instance.
            if (instance == null) {
                synchronized(RequestStatusStore::class.java) {
                    if (instance == null) {
                        instance = RequestStatusStore()
                    }
                }
            }
            return instance!!
        }
    }
}
