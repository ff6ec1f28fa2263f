/*
 * Holds the BLE manager instance from JalriToManager.getInstance() and a Retrofit BrushApi service
 * for the OTA download page; extension functions in this package send their requests through
 * otaApi.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.download

import android.app.Application
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.jalrito.lib.JalriToManager
import app.network.RetrofitManager
import com.torremex.module.device.activity.ota.download.OtaDownloadModel

class OtaDownloadViewModel(application: Application) :
        ActionViewModel<OtaDownloadModel>(application) {

  val bleManager: JalriToManager = JalriToManager.getInstance()
  val otaApi: BrushApi = RetrofitManager.createService(context, BrushApi::class.java)
}
