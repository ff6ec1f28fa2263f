package com.norbetro.noopsychebrush.page.device.ui.ota.wifi

import android.app.Application
import androidx.databinding.ObservableField
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import app.network.RetrofitManager

class WifiCheckOtaViewModel(application: Application) :
        ActionViewModel<WifiCheckOtaModel>(application) {

  val otaApi: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)


  var firmwareVersion: String? = null
  /**
   * These fields start as empty strings rather than null.
   */
  val deviceMacField = ObservableField("")
  val hardVerField = ObservableField("")
  val firmwareNameField = ObservableField("")
  val versionTextField = ObservableField("")
  val hintTextField = ObservableField("")
  val upgradeEnabled = ObservableField(false)
  /**
   * Starts false and is set by the version check in the activity.
   */
  val upgradeVisible = ObservableField(false)
  /** The device picture and the firmware file size that the check page shows. */
  val imageUrl = ObservableField("")
  val tvFileSize = ObservableField("")


}
