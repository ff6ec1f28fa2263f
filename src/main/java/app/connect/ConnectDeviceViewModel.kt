/*
 * Gives the connect screen's ViewModel a BLE manager. It takes the JalriToManager singleton once,
 * when the ViewModel is built. It then returns that same instance through getBleManager, as
 * BleScanner requires.
 */
package app.connect

import android.app.Application
import com.jalrito.lib.JalriToManager
import com.torremex.library.base.mvvm.BaseViewModel
import com.norbetro.noopsychebrush.page.device.BleScanner
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceModel

class ConnectDeviceViewModel(app: Application) : BaseViewModel<ConnectDeviceModel>(app), BleScanner {
    private val bleManager: JalriToManager

    override fun getBleManager(): JalriToManager {
        return bleManager
    }

    init {
        bleManager = JalriToManager.getInstance()
    }
}
