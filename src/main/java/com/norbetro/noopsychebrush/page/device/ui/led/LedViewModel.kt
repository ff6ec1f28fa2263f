/*
 * Holds the LED screen's network service, BLE manager and selection state. mac is read once from
 * the model, and myNum stays -1 until a sync sets it.
 */
package com.norbetro.noopsychebrush.page.device.ui.led

import android.app.Application
import androidx.databinding.ObservableField
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.jalrito.lib.JalriToManager
import app.network.RetrofitManager

class LedViewModel(application: Application) : ActionViewModel<LedModel>(application) {

    //接口数据
    val ledRepository = RetrofitManager.createService(locator, BrushApi::class.java)

    val selected = ObservableField(false)

    val bleManager: JalriToManager = JalriToManager.getInstance()
    val mac: String = actionModel.boundMac
    var myNum = -1
}
