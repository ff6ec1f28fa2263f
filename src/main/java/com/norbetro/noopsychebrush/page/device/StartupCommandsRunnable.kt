package com.norbetro.noopsychebrush.page.device

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.store.BindDeviceCache
import com.torremex.library.base.utils.LocationUtils
import kotlinx.coroutines.launch

/**
 * Own runnable merged under this name, chosen by [kind] on [target]. Kind 5: the data service
 * sends the bound brush the startup commands of its command queue (BrushModeCodes), all in one
 * pass; a code it has no command for is dropped.
 */
class StartupCommandsRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        val service = target as TorremexDataService
        val queue = service.commandQueue ?: return
        val address = service.deviceAddress
        val bleManager = service.bleManager
        while (queue.isNotEmpty()) {
            when (queue.poll()) {
                // device info (read again every 30 s once read)
                0x10 -> service.commandTask.run()
                0x11 -> bleManager.calibrationTime(address, SetTimeListener(1))
                0x12 -> bleManager.readBatteryLevel(address, TorremexDataService.LoggingCommandListener())
                // clears the running data
                0x13 -> service.delaySyncTask.run()
                0x15 -> bleManager.setUserInfo(address, service.birthDay, service.sex, TorremexDataService.SilentCommandListener())
                0x16 -> bleManager.setBindingSuccess(address, true, TorremexDataService.SilentCommandListener())
                0x17 -> bleManager.setChildMusicRandom(address, intArrayOf(2, 3, 4, 5, 6), TorremexDataService.SilentCommandListener())
                // the weather of the phone's place, when location may be read
                0x19 -> if (ContextCompat.checkSelfPermission(service, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationUtils.requestLocation(service.application) { location ->
                        if (location != null) service.lifecycleScope.launch { service.sendWeatherLocation(location) }
                    }
                }
                0x20 -> bleManager.readRunningGears(address, RunningGearsListener())
                0x21 -> service.readGrowthIncrement()
                // asks the server for newer firmware than the brush's
                0x23 -> {
                    if (BindDeviceCache.instance == null) {
                        synchronized(BindDeviceCache::class.java) {
                            if (BindDeviceCache.instance == null) {
                                BindDeviceCache.instance = BindDeviceCache()
                            }
                        }
                    }
                    val params = hashMapOf<String, Any>(
                        "deviceMac" to (address ?: ""),
                        "hardVer" to (BindDeviceCache.instance!!.getFirmwareVersion(address) ?: "")
                    )
                    service.lifecycleScope.launch { FirmwareDataCoroutine(service, params, address ?: "").invoke(this) }
                }
            }
        }
    }
}
