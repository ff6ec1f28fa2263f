package com.norbetro.noopsychebrush.page.device.ui.ota.check

import android.app.Application
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import brush.BrushApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.entrys.device.FirmwareData
import com.torremex.library.entrys.device.FirmwareVersion

/**
 * OTA check page: the binding shows these fields, its action button runs
 * [CheckNewVersionCoroutine], and the result lands in [applyFirmware].
 */
class OtaCheckViewModel(application: Application) :
        ActionViewModel<BaseBleModel>(application) {

  val otaApi: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)

  /** The included title layout is bound to this view model itself. */
  val titleViewModel: ActionViewModel<BaseBleModel>
    get() = selfRef

  var deviceType: String? = null
  var hardWare: FirmwareVersion? = null

  val usedVersion = ObservableField("")
  val newVersion = ObservableField(false)
  val tvCheckState = ObservableField("")
  val checkState = ObservableField(false)
  val imageUrl = ObservableField<String>()
  val progressBarVisible = ObservableField(false)
  val connectState = ObservableField(false)
  val tvVersion = ObservableField("")
  val hasWone = ObservableField(false)
  val tvFirmwareMsg = ObservableField("")

  /**
   * Ends the checking state; a newer firmware shows its version and notes.
   */
  fun applyFirmware(data: FirmwareData?) {
    val firmware = data?.newHardWare
    checkState.set(false)
    newVersion.set(firmware != null)
    tvVersion.set(firmware?.hardVer ?: "")
    tvFirmwareMsg.set(firmware?.upInfo ?: "")
  }
}
