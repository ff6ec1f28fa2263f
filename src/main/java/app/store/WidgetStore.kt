package app.store

import com.tencent.mmkv.MMKV

/**
 * 保存 widget 数据
 */
class WidgetStore {
    /**
     * Multi-process mode, so widget data written in one process is visible to another.
     */
    private val store: MMKV = MMKV.mmkvWithID("WidgetProvider", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @Volatile
        private var instance: WidgetStore? = null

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
