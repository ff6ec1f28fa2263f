/*
 * Screen for the voice Wi-Fi switches. On setup it sets the title, requests the voice video from
 * the server and loads the saved switch states from the cache into the view model.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice_v1

import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R as ResourceR
import com.torremex.star.SwitchClickListener
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.VoiceWifiPage

@Route(path = "/module_ble/v1_voice")
class VoiceWifiActivity : BaseMvvmAc<VoiceWifiPage, VoiceWifiViewModel>() {
    override fun getLayoutId(): Int = R.layout.device_voice_wifi_page
    override fun getBindingVariable(): Int = 48

    override fun initView() {
        viewModel.setTitleRes(ResourceR.string.device_voice_wifi_text_title)
        viewModel.brushVoiceVideo()
        // This must run after the view model exists and replaces the observables' default true
        // values with the cached ones.
        viewModel.initSwitchState()

        binding.rlWifiGuide.setOnClickListener(SwitchClickListener(4, this))
    }
}
