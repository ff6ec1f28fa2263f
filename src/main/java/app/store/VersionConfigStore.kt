package app.store

import com.tencent.mmkv.MMKV

/**
 * 版本配置存储数据
 */
class VersionConfigStore {
    /**
     * Multi-process mode lets other app processes read and write this file.
     */
    @JvmField
    val store: MMKV =
        MMKV.mmkvWithID("TorremexCare_VersionConfig", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [store] that callers use. */
    @JvmField
    val mmkv = store

    companion object {
        @Volatile
        private var shared: VersionConfigStore? = null

        /** The shared store, made on first use. */
        var instance: VersionConfigStore
            get() = shared ?: synchronized(VersionConfigStore::class.java) { shared ?: VersionConfigStore().also { shared = it } }
            set(value) { shared = value }
    }
}
