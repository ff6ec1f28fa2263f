/*
 * Holds the stores the mine page reads: the public database, the user profile cache and the
 * MineTabCache preference store. If the profile singleton is absent, it is created under a lock on
 * the LoginInfoCache class. The init block runs before userStore is initialized, since
 * initializers run in declaration order, so the !! there finds an instance.
 */
package com.norbetro.noopsychebrush.page.mine

import android.app.Application
import app.store.LoginInfoCache
import app.store.UserProfileCache
import cache.mine.MineTabCache
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.PublicDatabase

class MineModel(application: Application) : BaseBleModel(application) {

    val database = PublicDatabase.getInstance(application)

    init {
        if (app.store.UserProfileCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (app.store.UserProfileCache.instance == null) {
                    app.store.UserProfileCache.instance = UserProfileCache()
                }
            }
        }
    }

    val userStore = UserProfileCache.instance!!

    val prefStore = MineTabCache.InstanceHolder.getInstance()

}
