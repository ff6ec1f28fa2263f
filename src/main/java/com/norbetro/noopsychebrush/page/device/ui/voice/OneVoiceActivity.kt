/*
 * Screen for a device's voice settings. It loads them from the view model when observers are set
 * up and again after a successful return from the connect page. The seekbar and language group
 * pass user changes to the view model. toOpenVoice flips the voice switch and sends it over BLE
 * when the bound device is connected, and otherwise opens the connect page.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R as ResourceR
import com.torremex.library.widget.voice.TorremexVoiceSeekbar.OnSeekChangeListener
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.OneVoicePage
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceRemindListener
import com.norbetro.noopsychebrush.page.theme.ActivityDataObserver
import router.Router
import voice.GroupLanguageListener
import voice.OneVoiceViewModel

@Route(path = "/module_ble/One_voice")
class OneVoiceActivity : BaseMvvmAc<OneVoicePage, OneVoiceViewModel>() {
    override fun getLayoutId(): Int = R.layout.device_voice_activity
    override fun getBindingVariable(): Int = 48


    override fun observeToast() {
        super.observeToast()
        // Settings are requested before the VOICE_NUM event is observed, and that event's payload
        // is read as an Int.
        viewModel.loadVoiceSettings()
        getEvent( "VOICE_NUM", Int::class.java)
            .observe(this, ActivityDataObserver(this, 4))
    }

    override fun initView() {
        viewModel.setTitleRes(ResourceR.string.device_voice_text_title)
        // The seekbar reports only user drags, so setting it from code never sends a mode change
        // back to the device.
        binding.seekbarVoice.setOnSeekChangeListener(OnSeekChangeListener { index ->
            // The mode comes from the level's label text: "低" sends 0, "中" sends 1, and any
            // other label sends 2, so renaming the labels changes the mode sent.
            val indexName = binding.seekbarVoice.labels[index]
            if (indexName == "低") {
                viewModel.changeVoiceMode(0)
            } else if (indexName == "中") {
                viewModel.changeVoiceMode(1)
            } else {
                viewModel.changeVoiceMode(2)
            }
        })
        binding.groupLanguage.setOnCheckedChangeListener(GroupLanguageListener(this))
    }

    fun navigateToConnect() {
        // Request code 11006 must match the check in onActivityResult, or settings will not reload
        // after connecting.
        Router.build(
            "/module_ble/Connect",
            "mac", viewModel.actionModel.boundMac,
            "deviceType", viewModel.actionModel.boundModel
        ).navigation(this, 11006)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a connect page closed without RESULT_OK, leaves the loaded
        // settings as they were.
        if (requestCode == 11006 && resultCode == RESULT_OK) {
            viewModel.loadVoiceSettings()
        }
    }

    fun toOpenVoice(view: View) {
        // The switch is flipped on screen before any command is sent, and that new value also goes
        // to DeviceRemindListener.
        val checked = !binding.sbVoice.isChecked
        binding.sbVoice.isChecked = checked
        val mac = viewModel.deviceMac
        // A null deviceMac skips the isConnected call and goes straight to the connect page.
        if (mac != null && viewModel.bleManager.isConnected(mac)) {
            viewModel.bleManager.setDeviceVoice(mac, checked, 0, DeviceRemindListener(viewModel, checked, 2))
        } else {
            navigateToConnect()
        }
    }

}
