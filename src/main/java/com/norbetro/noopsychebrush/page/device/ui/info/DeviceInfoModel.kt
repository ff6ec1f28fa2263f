package com.norbetro.noopsychebrush.page.device.ui.info

import android.app.Application
import app.common.AppHelpers
import com.torremex.library.base.mvvm.BaseBleModel
import app.store.BindDeviceCache

/**
 * Data model for [DeviceInfoActivity]. Reads the bound device's switch states
 * from [BindDeviceCache].
 */
class DeviceInfoModel(application: Application) : BaseBleModel(application) {
    /** Brush suspend switch. */
    val isBrushSuspend: Boolean get() =
        getBoundBoolean("device_brush_suspend", false)


    /** Voice main switch. */
    val isVoiceMainSwitch: Boolean get() =
        getBoundBoolean("device_voice_main_switch", false)

    /** Voice across switch. */
    val isVoiceAcrossSwitch: Boolean get() =
        getBoundBoolean("device_voice_across_switch", false)

    /** Y3L over-pull switch. */
    val isY3lOverPull: Boolean get() =
        getBoundBoolean("device_y3l_over_pull", false)

    /** Splash prevention switch. */
    val isSplashPrevent: Boolean get() =
        getBoundBoolean("splash_prevent", false)


    /** Festival reminder switch. */
    val isRemindFestival: Boolean get() =
        getBoundBoolean("device_remind_festival", false)

    /** Fill brush switch. */
    val isFillBrush: Boolean get() =
        getBoundBoolean("device_fill_brush", false)

    /** Lift-to-wake switch. */
    val isLiftToWake: Boolean get() =
        getBoundBoolean("Lift_the_wake_up", false)

    /** Self-adapting switch. */
    val isSelfAdaption: Boolean get() =
        getBoundBoolean("device_self_adaption", false)

    /** Area remind switch. */
    val isAreaRemind: Boolean get() =
        getBoundBoolean("area_remind", false)

    /** Conversion-frequency switch. */
    val isConversionFrequency: Boolean get() =
        getBoundBoolean("conversion_frequency", false)

    /** Brush mode switch; defaults to true. */
    val isBrushMode: Boolean get() =
        getBoundBoolean("brush_mode", true)

    /** Reads a boolean stored for the bound device under [key]. */
    private fun getBoundBoolean(key: String, defaultValue: Boolean): Boolean {
        // Double-checked creation of the shared cache: the outer check avoids locking once it
        // exists, and the inner check stops two threads each creating an instance.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        // Never null here, because the block above assigns it when it was missing.
        val cache = BindDeviceCache.instance!!
        // The value is read under the key returned by AppHelpers.boundDeviceKey, not under the raw
        // key. Writers must build the key the same way, as OnSyncCommandListener does for the voice
        // across switch.
        val cacheKey = AppHelpers.boundDeviceKey(cache, this, key)
        return cache.kv.getBoolean(cacheKey, defaultValue)
    }

}
