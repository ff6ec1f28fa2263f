package app.store

import com.tencent.mmkv.MMKV

/**
 * 保存 widget 数据
 */
class WidgetStore {
    /**
     * Multi-process mode, so widget data written in one process is visible to another.
     */
    @JvmField
    val store: MMKV = MMKV.mmkvWithID("WidgetProvider", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [store] that callers use. */
    @JvmField
    val storage = store

    /** Another name for [store] that callers use. */
    @JvmField
    val mmkv = store

    /** Another name for [store] that callers use. */
    @JvmField
    val kv = store

    companion object {
        @Volatile
        private var shared: WidgetStore? = null

        /** The shared store, made on first use. */
        @get:JvmName("instance")
        var instance: WidgetStore
            get() = shared ?: synchronized(WidgetStore::class.java) { shared ?: WidgetStore().also { shared = it } }
            set(value) { shared = value }

        // Lazy singleton, created once per process under the class lock.
        fun getInstance(): WidgetStore {
            if (instance == null) {
                synchronized(WidgetStore::class.java) {
                    if (instance == null) {
                        instance = WidgetStore()
                    }
                }
            }
            return instance!!
        }
    }
}
