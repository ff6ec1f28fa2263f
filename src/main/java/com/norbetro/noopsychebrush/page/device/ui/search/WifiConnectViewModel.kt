/*
 * View model for the Wi-Fi connect screen; it holds the shared BLE manager and a Retrofit-built
 * BrushApi service.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Application
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.jalrito.lib.JalriToManager
import app.network.RetrofitManager

class WifiConnectViewModel(application: Application) : ActionViewModel<WifiConnectModel>(application) {
    val bleManager = JalriToManager.getInstance()
    val apiService: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)

    override fun postBackEvent() {
        // The base back handling runs first, and then true is posted on the next_click event.
        super.postBackEvent()
        UserSession.postEvent(true, "next_click")
    }
}
