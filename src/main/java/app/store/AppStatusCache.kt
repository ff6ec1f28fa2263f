package app.store

import com.tencent.mmkv.MMKV

class AppStatusCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_AppStatus", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        private var instance: AppStatusCache? = null

        fun getInstance() =
            instance ?: synchronized(AppStatusCache::class.java) {
                instance ?: AppStatusCache().also {
                    instance = it
                }
            }
    }


}
