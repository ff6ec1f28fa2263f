package app.store

import com.tencent.mmkv.MMKV

class DataConfigCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_DataConfig", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        private var instance: DataConfigCache? = null

        fun getInstance() =
            instance ?: synchronized(DataConfigCache::class.java) {
                instance ?: DataConfigCache().also {
                    instance = it
                }
            }
    }


}
