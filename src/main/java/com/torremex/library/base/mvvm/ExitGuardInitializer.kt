package com.torremex.library.base.mvvm

import app.network.RetrofitManager
import app.share.ApiService

/**
 * No-argument functions that several callers share, by kind: 5 creates the share content service
 * (ServiceHolder's lazy value); any other kind does nothing (launchHttp's default start).
 */
class ExitGuardInitializer<T>(val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        5 -> RetrofitManager.createService(RetrofitManager.getInstance(), ApiService::class.java)
        else -> Unit
    } as T
}
