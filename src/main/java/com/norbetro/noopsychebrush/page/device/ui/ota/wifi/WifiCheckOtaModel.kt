/*
 * BLE model for the Wi-Fi check page; it adds nothing to BaseBleModel.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.wifi

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel

class WifiCheckOtaModel(application: Application) : BaseBleModel(application)
