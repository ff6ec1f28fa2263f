/*
 * Supplies the settings page with two flags read from app-wide caches. One flag reports whether
 * the bound device's MAC is marked as accelerated in a lazily created AccelerateCache. The other
 * reports the abnormal-disconnect switch, which is stored in the per-user BrushDataStateCache
 * under the same key that OtherInfoViewModel.toggleAbnormalDisconnect writes.
 */
package com.norbetro.noopsychebrush.page.device.ui.other

import android.app.Application
import android.text.TextUtils
import app.store.AccelerateCache
import app.store.BrushDataStateCache
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession

class OtherInfoModel(application: Application) : BaseBleModel(application) {
    fun isDeviceFiltered(): Boolean {
        // AccelerateCache is created once for the process and, unlike the brush cache, is not
        // reset when the user changes.
        if (AccelerateCache.instance == null) {
            synchronized(AccelerateCache::class.java) {
                if (AccelerateCache.instance == null) {
                    AccelerateCache.instance = AccelerateCache()
                }
            }
        }
        val cache = AccelerateCache.instance!!
        // The result depends on the MAC currently bound in the BLE model, which may be null.
        return cache.isBleAccelerated(boundMac)
    }

    companion object {
        @JvmStatic
        fun isAbnormalDisconnectEnabled(): Boolean {
            // Per-user cache: rebuilt when the current user changes
            val userId = UserSession.getUserId()
            if (!TextUtils.equals(BrushDataStateCache.cachedUserId, userId)) {
                BrushDataStateCache.cachedUserId = ""
                BrushDataStateCache.instance = null
            }
            BrushDataStateCache.cachedUserId = userId
            if (BrushDataStateCache.instance == null) {
                synchronized(BrushDataStateCache::class.java) {
                    if (BrushDataStateCache.instance == null) {
                        BrushDataStateCache.instance = BrushDataStateCache()
                    }
                }
            }
            val cache = BrushDataStateCache.instance!!
            // Defaults to true, so the switch shows as on until a value has been stored.
            return cache.store.getBoolean("AbnormalDisconnectSwitch", true)
        }
    }
}
