/*
 * Takes BLE scan callbacks and sends newly found devices to the search screen on search_device. A
 * device is sent only if its name matches one of three brand keywords and its MAC is not already
 * bound in the current user's local database. The start and end of a scan go out on search_state:
 * the start as -1 after a short delay, the end as the scan's time count.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Application
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexScanListener
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.norbetro.noopsychebrush.page.device.BleScanner
import java.util.Locale

class DeviceSearchViewModel(application: Application) : BaseViewModel<BaseBleModel>(application),
    OnTorremexScanListener, BleScanner {
    private val bleManager = JalriToManager.getInstance()
    /**
     * Filled at construction with the device MACs of every bind label in the user's database.
     */
    val knownMacs = ArrayList<String>()

    init {
        knownMacs.addAll(UserDatabase.getInstance(application, UserSession.getUserId())
            .userHabitDao().getAllBindLabels().map {
                it.deviceMac
            })
    }

    override fun getBleManager(): JalriToManager {
        return bleManager
    }

    /**
     * Synchronized so that concurrent scan callbacks can't interleave the filter check and the
     * post.
     */
    @Synchronized
    override fun onFoundDevice(device: TorremexBluetoothDevice) {
        // The name is lowercased first, so "XTC-01" matches "xtc", while the contains checks
        // themselves stay case-sensitive.
        val name = device.name.lowercase(Locale.getDefault())
        if (name.contains("torremex", ignoreCase = false) ||
            name.contains("crest", ignoreCase = false) ||
            name.contains("xtc", ignoreCase = false)) {
            // An exact string match on the address; a device that is already bound is dropped
            // without any event.
            if (knownMacs.indexOf(device.address) > -1) {
                return
            }
            UserSession.postEvent(device, "search_device")
        }
    }

    override fun onStartScan() {
        // -1 marks the scan as started and is posted 200 ms later rather than right away.
        LiveEventBus.get<Int>("search_state").postDelay(-1, 200L)
    }

    override fun onEndScan(timeCount: Int) {
        UserSession.postEvent(timeCount, "search_state")
    }
}
