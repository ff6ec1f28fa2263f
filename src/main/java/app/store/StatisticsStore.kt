/*
 * Process-shared MMKV store named Statistics that returns monthly counts saved as strings, reached
 * through a companion instance created on first use.
 */
package app.store

import com.tencent.mmkv.MMKV

/**
 * 统计数据存储
 */
class StatisticsStore {
    @JvmField
    val store: MMKV = MMKV.mmkvWithID("Statistics", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [store] that callers use. */
    @JvmField
    val kv = store

    fun getCount(year: String, month: String?): String {
        // The key is year, month and "num" joined, so "2" and "3" give "23num", and a null month
        // adds the text "null".
        val key = year + month + "num"
        // A missing key reads as "0", and the elvis keeps the result non-null.
        return store.getString(key, "0") ?: "0"
    }

    companion object {
        @Volatile
        private var shared: StatisticsStore? = null

        /** The shared store, made on first use. */
        @get:JvmName("instance")
        var instance: StatisticsStore
            get() = shared ?: synchronized(StatisticsStore::class.java) { shared ?: StatisticsStore().also { shared = it } }
            set(value) { shared = value }

        fun getInstance(): StatisticsStore {
            if (instance == null) {
                synchronized(StatisticsStore::class.java) {
                    if (instance == null) {
                        instance = StatisticsStore()
                    }
                }
            }
            return instance!!
        }
    }
}
