/*
 * Shows voice settings for a Wi-Fi device. On start it shows loading and requests the speech Wi-Fi
 * settings through the model's API service, handing the response to a SpeechWifiCallback that
 * holds the view model. It then fills five switch fields from preferences stored per device mac.
 */
package com.torremex.module.device.activity.voice_v1;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.VoiceWifiPage;

import storage.PreferenceHelper;
import voicewifi.SpeechWifiCallback;
import voicewifi.SpeechWifiObserver;
import voicewifi.VoiceWifiViewModel;

public class VoiceWifiActivity extends BaseMvvmAc<VoiceWifiPage, VoiceWifiViewModel> {


    @Override
    public final void initView() {
        viewModel.setTitleRes(R.string.device_voice_wifi_text_title);
        viewModel.showLoading("");
        VoiceWifiModel model = viewModel.model;
        SpeechWifiCallback callback = new SpeechWifiCallback(viewModel);
        model.apiManager.execute(model.apiService.getSpeechWifi(), new SpeechWifiObserver(callback));

        // restore the saved switch states
        viewModel.busBrushing.set(PreferenceHelper.getInstance().preferences
                .getBoolean("device_bus_brushing" + viewModel.model.getMac(), false));
        viewModel.voiceMainSwitch.set(PreferenceHelper.getInstance().preferences
                .getBoolean("device_voice_main_switch" + viewModel.model.getMac(), false));
        viewModel.voiceAcrossSwitch.set(PreferenceHelper.getInstance().preferences
                .getBoolean("device_voice_across_switch" + viewModel.model.getMac(), false));
        viewModel.voicePressureSwitch.set(PreferenceHelper.getInstance().preferences
                .getBoolean("device_voice_pressure_switch" + viewModel.model.getMac(), false));
        viewModel.voiceAreaSwitch.set(PreferenceHelper.getInstance().preferences
                .getBoolean("device_voice_area_switch" + viewModel.model.getMac(), false));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_voice_wifi_page;
    }

    @Override
    public final void initData() {
        // Adds nothing to the base setup; all loading happens in initView.
        super.initData();
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

}
