package app.store

import com.tencent.mmkv.MMKV

/**
 * 统计数据存储
 */
class StatisticsStore {
    private val store: MMKV = MMKV.mmkvWithID("Statistics", MMKV.MULTI_PROCESS_MODE)

    fun getCount(year: String, month: String?): String {
        // Key joins year, month and "num"; a null month adds the text "null", so year Y gives
        // "Ynullnum".
        val key = year + month + "num"
        // Missing keys and null reads both come back as "0".
        return store.getString(key, "0") ?: "0"
    }

    companion object {
        @Volatile
        private var instance: StatisticsStore? = null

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
