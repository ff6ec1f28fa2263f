/*
 * Holds the session's app-wide values. Instance members read the app id, secret and URLs from the
 * Application, which must be a BaseApplication or the casts throw ClassCastException. They also
 * look up the label bound to the current role. The companion lazily creates the LoginInfoCache and
 * UserProfileCache singletons with double-checked locking and reads or writes the user id, role id
 * and token through them. Events go out on LiveEventBus under a string key.
 */
package com.torremex.library.base.mvvm

import android.app.Application
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.BaseApplication
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import app.store.LoginDeviceCache
import app.store.LoginInfoCache
import app.store.UserProfileCache

open class UserSession(val application: Application) {
    /** The application, as the models' callers read it to open the databases. */
    val context: Context
        get() = application

    /**
     * Calling getUserId first guarantees that LoginInfoCache exists, and its id selects which
     * LoginDeviceCache is opened.
     */
    init {
        // 读取登录信息，结果未使用
        getUserId()
        LoginDeviceCache.getInstance(getUserId()).preferences.getString("login_role_Id", "")
    }

    /**
     * 返回启动方appId
     */
    fun getAppId(): String = (application as BaseApplication).fileUrl!!

    /**
     * 返回启动方获得的appSecrete
     */
    fun getAppSecret(): String  = (application as BaseApplication).appSecret!!

    /** The backend's address, as the application read it from the manifest. */
    val baseUrl: String
        get() = (application as BaseApplication).baseUrl!!

    /** The shop's address, as the application read it from the manifest. */
    val shopUrl: String?
        get() = (application as BaseApplication).shoppingUrl

    /**
     * --- 返回正在使用的bindLabel 的entity
     */
    fun getBindLabel(): BindLabelEntity? {
        // With no role id the result is null. Otherwise the current user's database is queried for
        // the label whose code equals the role id; for example, role "A1" gives
        // findLabelByCode("A1").
        return if (getRoleId().isNotEmpty()) {
            UserDatabase.getInstance(application, getUserId()).userHabitDao()
                .findLabelByCode(getRoleId())
        } else null
    }

    /** The models post their events through the shared [Companion.postEvent]. */
    fun postEvent(msg: Any?, eventKey: String) = Companion.postEvent(msg, eventKey)

    /**
     * The properties are computed getters, so every read goes back to the caches rather than to a
     * stored copy.
     */
    companion object {
        /** [getUserId], [getRoleId] and [getToken] under the property names their callers read. */
        @get:JvmName("userIdValue")
        val userId: String
            get() = getUserId()
        @get:JvmName("roleIdValue")
        val roleId: String
            get() = getRoleId()
        /** The suite of the chat robot last chosen; 0 until one is. */
        var userSuiteId = 0
        @get:JvmName("tokenValue")
        val token: String
            get() = getToken()

        /**
         * 获取appUserId --- 统一用户序列
         */
        fun getUserId(): String {
            // The outer check skips the lock once the cache exists, and the inner check stops two
            // threads that both passed the outer check from each creating one.
            if (LoginInfoCache.instance == null) {
                synchronized(LoginInfoCache::class.java) {
                    if (LoginInfoCache.instance == null) {
                        LoginInfoCache.instance = LoginInfoCache()
                    }
                }
            }
            return LoginInfoCache.instance!!.getAppUserId()
        }

        fun getToken(): String {
            // 与LoginInfoCache共用同一把锁
            if (UserProfileCache.instance == null) {
                // Because this uses the same lock object as LoginInfoCache, creating either cache
                // waits for the creation of the other.
                synchronized(LoginInfoCache::class.java) {
                    if (UserProfileCache.instance == null) {
                        UserProfileCache.instance = UserProfileCache()
                    }
                }
            }
            // The value returned is the profile cache's avatar, or an empty string when that is
            // null.
            return UserProfileCache.instance!!.avatar ?: ""
        }

        fun getRoleId(): String {
            if (LoginInfoCache.instance == null) {
                synchronized(LoginInfoCache::class.java) {
                    if (LoginInfoCache.instance == null) {
                        LoginInfoCache.instance = LoginInfoCache()
                    }
                }
            }
            // The role id is whatever setRoleId last stored through setTagsUsed.
            return LoginInfoCache.instance!!.getTagsUsed()
        }

        /**
         * 发送全局消息
         */
        fun <T> postEvent(msg: T, eventKey: String) {
            // The channel is typed Any? whatever T is, so observers of this key receive msg as
            // posted.
            LiveEventBus.get<Any?>(eventKey).post(msg)
        }

        fun clearSession() {
            // Only ensures that LoginInfoCache exists; no stored value changes here.
            getUserId()
        }

        fun setRoleId(usingTag: String) {
            if (LoginInfoCache.instance == null) {
                synchronized(LoginInfoCache::class.java) {
                    if (LoginInfoCache.instance == null) {
                        LoginInfoCache.instance = LoginInfoCache()
                    }
                }
            }
            // The stored value is what getRoleId later returns and what getBindLabel looks up.
            LoginInfoCache.instance!!.setTagsUsed(usingTag)
        }
    }
}
