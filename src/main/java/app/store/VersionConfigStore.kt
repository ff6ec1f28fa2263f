package app.store

import com.tencent.mmkv.MMKV

/**
 * 版本配置存储数据
 */
class VersionConfigStore {
    /**
     * Multi-process mode lets other app processes read and write this file.
     */
    private val store: MMKV =
        MMKV.mmkvWithID("TorremexCare_VersionConfig", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @Volatile
        private var instance: VersionConfigStore? = null
    }
}
