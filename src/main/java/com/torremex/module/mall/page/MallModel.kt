/*
 * Gives the mall page its network service and the stored template values it decides on. Each
 * getter creates the shared `MallTempStore` on first use with double-checked locking, then reads
 * either the stored template or a preference value. Missing values come back as an empty string,
 * never null, so callers test emptiness only.
 */
package com.torremex.module.mall.page

import android.app.Application
import app.mall.MallTempStore
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.ActionModel
import common.AppContext
import evvara.EvvaRa

class MallModel(application: Application) : ActionModel(application) {
    /**
     * Built once per model when it is created.
     */
    val mallService: EvvaRa =
        RetrofitManager.createService(RetrofitManager.getInstance(), EvvaRa::class.java)

    /**
     * Empty when no template is stored or it has no home topic path.
     */
    fun getHomeTopicPath(): String {
        if (MallTempStore.instance == null) {
            synchronized(MallTempStore::class.java) {
                if (MallTempStore.instance == null) {
                    MallTempStore.instance = MallTempStore(AppContext.application)
                }
            }
        }
        val store = MallTempStore.instance!!
        return store.getMallTemp()?.appHomeTopicPath ?: ""
    }

    /**
     * The preference string stored under "ShopLocalPath"; `getString` may return null, hence the
     * fallback to "".
     */
    fun getShopLocalPath(): String {
        if (MallTempStore.instance == null) {
            synchronized(MallTempStore::class.java) {
                if (MallTempStore.instance == null) {
                    MallTempStore.instance = MallTempStore(AppContext.application)
                }
            }
        }
        val store = MallTempStore.instance!!
        return store.preferences.getString("ShopLocalPath", "") ?: ""
    }

    /**
     * Compared by the fragment with the template id to decide whether the local shop file is
     * current.
     */
    fun getShopFileVersion(): String {
        if (MallTempStore.instance == null) {
            synchronized(MallTempStore::class.java) {
                if (MallTempStore.instance == null) {
                    MallTempStore.instance = MallTempStore(AppContext.application)
                }
            }
        }
        val store = MallTempStore.instance!!
        return store.preferences.getString("ShopFileVersion", "") ?: ""
    }

    /**
     * An empty result makes the fragment ask for goods page 1 instead of downloading.
     */
    fun getShopFilePath(): String {
        if (MallTempStore.instance == null) {
            synchronized(MallTempStore::class.java) {
                if (MallTempStore.instance == null) {
                    MallTempStore.instance = MallTempStore(AppContext.application)
                }
            }
        }
        val store = MallTempStore.instance!!
        return store.preferences.getString("ShopFilePath", "") ?: ""
    }
}
