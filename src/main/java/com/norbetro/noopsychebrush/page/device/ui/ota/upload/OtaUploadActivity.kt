/*
 * Runs the firmware upgrade page: onCreate copies the firmware path and version from the launching
 * intent into the view model and starts the upgrade at once. The page then reacts to view model
 * events: "OtaTips" texts become short toasts, any "OtaCancel" value closes the page, and a true
 * "OtaAnimationState" swaps the animation for the success picture. Back opens a confirmation
 * dialog whose left button cancels the upgrade on the device and closes the page.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.upload

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.OtaUploadPage
import app.ota.upgrade.OtaUploadViewModel
import com.torremex.library.resource.R as TorremexLibraryR

/**
 * 上传固件
 */
@Route(path = "/module_ble/OtaUpgrade")
internal class OtaUploadActivity : BaseMvvmAc<OtaUploadPage, OtaUploadViewModel>() {

  private var otaPath: String? = null
  private var otaVersion:String? = null

  private var upgradeDialog: TwoButtonTipDialog? = null
  var tipDialog: OneButtonTipDialog? = null

  override fun getLayoutId(): Int {
    return R.layout.device_page_ota_upload
  }

  override fun observeToast() {
    super.observeToast()
    getEvent("OtaTips", String::class.java).observe(this) {
      Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    }
    getEvent("OtaCancel", Boolean::class.java).observe(this) {
      finish()
    }
    getEvent("OtaAnimationState", Boolean::class.java).observe(this) {
      if (it) {
        binding.imageOta.setImageResource(R.drawable.device_ota_the_update_was_successful)
      }
    }
  }

  override fun initView() {
    viewModel.setTitleRes(TorremexLibraryR.string.device_dfu_text_title)
    viewModel.showLoading(getString(TorremexLibraryR.string.device_dfu_text_cancel))
    binding.imageOta.setImageResource(R.drawable.device_ota_animation)
  }

  override fun getBindingVariable(): Int = 48

  /**
   * 弹窗二次确认
   */
  fun showCancelDialog() {
    upgradeDialog = TwoButtonTipDialog(this)
    upgradeDialog?.setTexts(
        getString(TorremexLibraryR.string.device_dfu_text_ota_content),
        getString(TorremexLibraryR.string.device_dfu_text_ota_cancel),
        getString(TorremexLibraryR.string.device_dfu_text_ota_continue)
    )
    upgradeDialog?.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
      override fun onLeftClick(dialog: TwoButtonTipDialog) {
        // Requires viewModel.macAddress to be set; a null mac throws here before the page can finish.
        viewModel.bleManager.cancelUpgrade(viewModel.macAddress!!)
        finish()
      }

      override fun onRightClick(dialog: TwoButtonTipDialog) {

      }

    }
    upgradeDialog?.show()
  }

  /**
   * Back never calls super, so the page is left only through the dialog's left button, the
   * OtaCancel event or onOtaFinish.
   */
  override fun onBackPressed() {
    showCancelDialog()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    otaPath = intent.getStringExtra("path")
    otaVersion = intent.getStringExtra("version")
    // Set before startUpgrade so the upgrade uses the intent's values; a missing extra is passed
    // on as null.
    viewModel.firmwarePath = otaPath
    viewModel.upgradeVersion = otaVersion
    viewModel.deviceType = viewModel.model.deviceType
    viewModel.startUpgrade()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dialogs still showing when the page is destroyed are dismissed so their windows are not left
    // attached to a dead activity.
    if (null != upgradeDialog && upgradeDialog!!.isShowing) {
      upgradeDialog!!.dismiss()
    }
    if (null != tipDialog && tipDialog!!.isShowing) {
      tipDialog!!.dismiss()
    }
  }


  fun onOtaFinish(view: View) {
    // RESULT_OK is set only here; leaving through the cancel dialog or the OtaCancel event
    // finishes without setting a result.
    setResult(Activity.RESULT_OK)
    finish()
  }
}
