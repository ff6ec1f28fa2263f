/*
 * Gives view models a repository backed by the shared UserProfileCache. If that singleton does not
 * exist yet, it is created with double-checked locking on the LoginInfoCache class.
 */
package com.norbetro.noopsychebrush.page.medal.share

import android.app.Application
import app.store.LoginInfoCache
import app.store.UserProfileCache
import com.torremex.library.base.mvvm.ActionModel

class WelnoVanModel(application: Application) : ActionModel(application) {

    init {
        if (app.store.UserProfileCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (app.store.UserProfileCache.instance == null) {
                    app.store.UserProfileCache.instance = UserProfileCache()
                }
            }
        }
    }

    /**
     * Kotlin runs the init block above before this initializer, because they run in declaration
     * order, so the !! finds the instance already set.
     */
    val repository = UserProfileCache.instance!!

}
