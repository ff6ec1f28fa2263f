/*
 * Holds the logged-in user's ids, pop-up list and used tags in one multi-process MMKV store behind
 * a shared, lazily created instance. saveUserId writes the three ids together, and getAppUserId
 * and the userId property read two of them back. The properties at the end forward to the named
 * get and set methods.
 */
package app.store

import com.google.gson.Gson
import com.torremex.library.entrys.user.PopUpEntity
import com.torremex.library.db.entity.model.UserId
import com.tencent.mmkv.MMKV

/**
 * 用户中间信息
 */
class LoginInfoCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_login_info", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val mmkv = kv

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: LoginInfoCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: LoginInfoCache? = null

        fun getInstance() =
            instance ?: synchronized(LoginInfoCache::class.java) {
                instance ?: LoginInfoCache().also {
                    instance = it
                }
            }
    }

    /**
     * app 相关 id
     */
    fun getAppUserId(): String {
        return kv.decodeString("userid_app_userid","").toString()
    }

    /**
     * Null clears the list by storing an empty string; otherwise the whole list is stored as Gson
     * JSON.
     */
    fun setPopUps(dataList: MutableList<PopUpEntity>?) {
        if (dataList == null) {
            kv.encode("pop_ups","")
        }else{
            kv.encode("pop_ups", Gson().toJson(dataList))
        }
    }

    /**
     * Null writes nothing, so any earlier ids stay in place.
     */
    fun saveUserId(userId: UserId?) {
        if (userId == null) return

        kv.encode("userid_app_userid", userId.appUserId)
        kv.encode("userid_userid", userId.userId)
        kv.encode("userid_mall_userid", userId.mallUserId)
    }

    /**
     * 获取用户使用标签
     */
    fun getTagsUsed(): String {
        // Falls back to an empty string if the lookup returns null.
        return kv.decodeString("tags_used", "")?:""
    }

    fun setTagsUsed(usingTags: String) {
        kv.putString("tags_used", usingTags)
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with the getAppUserId method above, which
     * would otherwise share its signature.
     */
    val appUserId: String
        @JvmName("appUserId") get() = getAppUserId()

    /** The user id that saveUserId stores beside the app user id. */
    val userId: String
        get() = kv.decodeString("userid_userid", "").toString()

    var tagsUsed: String
        @JvmName("tagsUsed") get() = getTagsUsed()
        @JvmName("tagsUsed") set(value) = setTagsUsed(value)
}
