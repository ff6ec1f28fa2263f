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
  /** The device picture that the check page shows. */
  val imageUrl = ObservableField("")

  /** What the page shows of the firmware check: the installed and the new version, its size and notes. */
  @JvmField val usedVersion = ObservableField("")
  @JvmField val tvCheckState = ObservableField("")
  @JvmField val tvFileSize = ObservableField("")
  @JvmField val tvFirmwareMsg = ObservableField("")
  @JvmField val haveNewVersion = ObservableField(false)
  /** True when the new firmware is fetched by the app and then sent to the brush. */
  @JvmField val isAppDown = ObservableField(false)


}
