package com.norbetro.noopsychebrush.page.device.ui.ota.check

import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.OtaCheckPage
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R as TorremexLibraryR

/**
 * Firmware check screen of a Bluetooth device: shows the firmware in use, and its action button
 * asks the server for a newer one.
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
}
