package app.store

import com.tencent.mmkv.MMKV

/**
 * 请求状态保存
 */
class RequestStatusStore {
    private val store: MMKV = MMKV.mmkvWithID("TorremexCare_RequestStatus", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @Volatile
        private var instance: RequestStatusStore? = null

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
