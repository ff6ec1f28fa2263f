package com.norbetro.noopsychebrush.page.device.ui.ota.wifi

import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.launchRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.WifiOtaCheckPage
import app.store.BindDeviceCache
import com.torremex.library.resource.R as TorremexLibraryR

/**
 * wifi Ota检测新固件
 */
@Route(path = "/module_ble/WifiOtaUpgrade")
internal class WifiCheckOtaActivity : BaseMvvmAc<WifiOtaCheckPage, WifiCheckOtaViewModel>() {

  var lastClickTime = 0L
  var clickCount = 0

  override fun getLayoutId(): Int = R.layout.device_wifi_check_ota_activity

  override fun initView() {
    viewModel.setTitleRes(TorremexLibraryR.string.device_dfu_text_title)
    val vm = viewModel
    // Same lazy creation of the shared cache as elsewhere.
    if (BindDeviceCache.instance == null) {
      synchronized(BindDeviceCache::class.java) {
        if (BindDeviceCache.instance == null) {
          BindDeviceCache.instance = BindDeviceCache()
        }
      }
    }
    val cache = BindDeviceCache.instance!!
    // The hardware version is read per bound device and sent with its mac in the version check.
    val hardVer = cache.getHardVersion(vm.model.boundMac)
    val map = HashMap<String, Any?>()
    map["deviceMac"] = vm.model.boundMac
    map["hardVer"] = hardVer
    // The upgrade entry is shown only when the check succeeds; any error hides it. The answer
    // goes to the page's firmware handler, which shows the new version or "already the latest".
    vm.launchRequest(
        block = { vm.checkNewVersionCoroutine(map) },
        onSuccess = { CallbackHandler(11, vm).invoke(it); vm.upgradeVisible.set(true) },
        onError = { vm.upgradeVisible.set(false) }
    )

    binding.llInfo.setOnClickListener {
      // count taps on the info area
      clickCount++
      lastClickTime = System.currentTimeMillis()
    }
  }

  override fun getBindingVariable(): Int = 48

}
