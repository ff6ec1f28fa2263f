package com.norbetro.noopsychebrush.page.device.ui.ota.check

import android.content.Intent
import android.text.TextUtils
import android.os.Parcelable
import android.view.View
import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.OtaCheckPage
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.module.device.activity.ota.download.OtaDownloadActivity
import com.torremex.library.resource.R as TorremexLibraryR

/**
 * Firmware check screen of a Bluetooth device: shows the firmware in use, its action button asks
 * the server for a newer one, and the newer one's row leads on to its download.
 */
class OtaCheckActivity : BaseMvvmAc<OtaCheckPage, OtaCheckViewModel>() {

  override fun getLayoutId(): Int = R.layout.device_page_ota_check

  override fun initView() {
    viewModel.setTitleRes(TorremexLibraryR.string.device_dfu_text_title)
    if (BindDeviceCache.instance == null) {
      synchronized(BindDeviceCache::class.java) {
        if (BindDeviceCache.instance == null) {
          BindDeviceCache.instance = BindDeviceCache()
        }
      }
    }
    val mac = viewModel.actionModel.getBoundMac()
    viewModel.usedVersion.set(BindDeviceCache.instance!!.getFirmwareVersion(mac) ?: "")
    viewModel.hasWone.set(viewModel.actionModel.isW1Device)
    viewModel.connectState.set(JalriToManager.getInstance().isConnected(mac))
  }

  override fun getBindingVariable(): Int = 48

  /** The newer firmware's row: hands a usable firmware image on to the download page. */
  fun toDownloadPage(view: View) {
    val model = viewModel.actionModel
    // A firmware for another model than the brush that connected is not offered.
    if (!TextUtils.equals(model.bindDeviceType, viewModel.deviceType)) {
      val dialog = OneButtonTipDialog(this)
      dialog.content = getString(R.string.device_dfu_text_data_not_compatible)
      dialog.buttonText = getString(R.string.device_dfu_text_finish)
      dialog.show()
      return
    }
    val firmware = viewModel.hardWare
    if (firmware?.path.isNullOrEmpty()) {
      showToastById(R.string.device_dfu_text_data_file_error)
      return
    }
    val intent = Intent(this, OtaDownloadActivity::class.java)
      .putExtra("firmwareData", firmware as Parcelable?)
      .putExtra("mac", model.getBoundMac())
      .putExtra("type", viewModel.deviceType)
      .putExtra("imageUrl", viewModel.imageUrl.get())
      .putExtra("isWash", viewModel.hasWone.get())
    startActivityForResult(intent, 11005)
  }
}
