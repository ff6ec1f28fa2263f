/*
 * Holds observable Wi-Fi capability flags and a Wi-Fi mode for data binding; both flags start
 * false and the mode starts at 1.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel

class WifiStateViewModel(application: Application) : BaseViewModel<BaseBleModel>(application) {
    val supportWifi = ObservableField(false)

    val supportWifiThree = ObservableField(false)

    val wifiMode = ObservableField(1)
}
