/*
 * Reads the stored nickname, sex and avatar from the "TorremexCare_LoginInfo" MMKV store,
 * defaulting to empty strings and 0. getHeadImage and the avatar, nickName and sex properties
 * forward to the same getters.
 */
package app.store

import com.tencent.mmkv.MMKV

class UserProfileCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_LoginInfo", MMKV.MULTI_PROCESS_MODE)

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: UserProfileCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() =
            InstanceHolder
                .getInstance()
    }

    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: UserProfileCache? = null

        /**
         * Locks on LoginInfoCache's class object rather than this class, so creating this cache
         * waits on the same lock as LoginInfoCache's creation.
         */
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

    /**
     * JvmName names the getter avatar() on the JVM, avoiding a clash with the getAvatar method.
     */
    val avatar: String?
        @JvmName("avatar") get() = getAvatar()

    /** [getNickName] and [getSex] as the properties their Kotlin callers read. */
    val nickName: String?
        @JvmName("nickName") get() = getNickName()
    val sex: Int
        @JvmName("sex") get() = getSex()

    fun getHeadImage(): String? = getAvatar()
}
