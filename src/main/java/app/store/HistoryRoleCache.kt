/*
 * Reads back the list of past roles, kept as one JSON string in its own multi-process MMKV store,
 * through a shared, lazily created instance.
 */
package app.store

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

class HistoryRoleCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_History_Role", MMKV.MULTI_PROCESS_MODE)

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: HistoryRoleCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: HistoryRoleCache? = null

        fun getInstance() =
            instance ?: synchronized(HistoryRoleCache::class.java) {
                instance ?: HistoryRoleCache().also {
                    instance = it
                }
            }
    }

    /**
     * 获取历史角色
     */
    fun getHistoryRoles(): List<String>? {
        val json = kv.decodeString("history_role_list", "")
        // An empty or absent value gives null rather than an empty list. Otherwise Gson parses the
        // JSON array with a raw List token and the result is cast; for example, ["a","b"] becomes
        // a two-element list.
        val roleList =
            if (TextUtils.isEmpty(json)) null
            else Gson().fromJson(json, TypeToken.get(List::class.java)) as List<String>?
        return roleList
    }

}
