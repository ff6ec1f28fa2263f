/*
 * On construction, prepares the shared BrushDataStateCache for the current role. A cache built for
 * a different role id is discarded, the key is set to the current role, one instance is created if
 * none exists, and isFiltration is then called on it.
 */
package com.norbetro.noopsychebrush.page.health

import android.app.Application
import android.text.TextUtils
import app.store.BrushDataStateCache
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import java.util.ArrayList

class HealthDataModel(application: Application) : BaseBleModel(application) {

    init {
        val roleId = UserSession.getRoleId()
        // 缓存Key不一致，则销毁缓存
        if (!TextUtils.equals(BrushDataStateCache.cacheKey, roleId)) {
            BrushDataStateCache.cacheKey = ""
            BrushDataStateCache.instance = null
        }

        BrushDataStateCache.cacheKey = roleId
        // 获取单例模式缓存
        if (BrushDataStateCache.instance == null) {
            synchronized(BrushDataStateCache::class.java) {
                // The second null check inside the lock stops two threads from both creating an
                // instance.
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val dataStateCache = BrushDataStateCache.instance!!
        dataStateCache.isFiltration()
        val filterList: MutableList<Any> = ArrayList()
        val resultList: MutableList<Any> = ArrayList()
    }
}
