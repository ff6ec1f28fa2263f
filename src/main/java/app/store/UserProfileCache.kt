package app.store

import com.tencent.mmkv.MMKV

class UserProfileCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_LoginInfo", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @JvmStatic
        fun getInstance() =
            InstanceHolder
                .getInstance()
    }

    private object InstanceHolder {
        @Volatile
        private var instance: UserProfileCache? = null

        fun getInstance() =
            instance ?: synchronized(LoginInfoCache::class.java) {
                instance ?: UserProfileCache().also {
                    instance = it
                }
            }
    }

    fun getNickName(): String? {
        return kv.getString("NickName", "")
    }

    fun getSex(): Int {
        return kv.getInt("Sex", 0)
    }

    fun getAvatar(): String? {
        return kv.getString("Avatar", "")
    }
}
