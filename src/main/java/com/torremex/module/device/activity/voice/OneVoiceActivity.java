/*
 * Drives a BLE device's voice prompts: the seek bar sets the volume, the radio group sets the
 * language and toOpenVoice turns voice on or off. Each control first checks that the model's mac
 * is connected; if it is not, it opens the connect screen with request code 11006 instead of
 * sending anything. A RESULT_OK return from that screen calls viewModel.loadVoiceState again, as
 * initData does on start. Volume values posted on the "VOICE_NUM" bus event move the seek bar.
 */
package com.torremex.module.device.activity.voice;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.OneVoicePage;

import router.ArouterNavigator;
import storage.PreferenceHelper;
import voicesetting.OneVoiceViewModel;
import voicesetting.SwitchVoiceCallback;
import voicesetting.VoiceLanguageCallback;
import voicesetting.VoiceVolumeCallback;

@Route(path = "/module_ble/One_voice")
public class OneVoiceActivity extends BaseMvvmAc<OneVoicePage, OneVoiceViewModel> {


    @Override
    public final void initView() {
        viewModel.setTitleRes(R.string.device_voice_text_title);
        // Each seek change sends the new progress as the volume with true in the position that
        // toOpenVoice uses for the switch state, so moving the bar also sends voice as enabled.
        binding.seekbarVoice.setOnSeekChangeListener(progress -> {
            if (viewModel.bleManager.isConnected(viewModel.model.getMac())) {
                String mac = viewModel.model.getMac();
                viewModel.bleManager.setDeviceVoice(mac, true, progress, new VoiceVolumeCallback(viewModel, progress));
            } else {
                navigateToConnect();
            }
        });
        binding.groupLanguage.setOnCheckedChangeListener((group, checkedId) -> {
            if (viewModel.bleManager.isConnected(viewModel.model.getMac())) {
                // Any checked id other than radio_chinese counts as the other language, so it
                // sends code 2.
                boolean isChinese = checkedId == R.id.radio_chinese;
                String mac = viewModel.model.getMac();
                // 1: Chinese, 2: other language
                viewModel.bleManager.setDeviceVoiceLanguage(mac, isChinese ? 1 : 2, new VoiceLanguageCallback(viewModel, isChinese));
            } else {
                navigateToConnect();
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_voice_activity;
    }

    @Override
    public final void initData() {
        super.initData();
        viewModel.loadVoiceState();

        LiveEventBus
                .get("VOICE_NUM", Integer.class)
                .observe(this, num -> binding.seekbarVoice.setProgress(num));
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11006 is the request code that navigateToConnect uses, so only a successful return from
        // the connect screen triggers a reload.
        if (requestCode == 11006 && resultCode == RESULT_OK) {
            viewModel.loadVoiceState();
        }
    }

    public void toOpenVoice(View view) {
        // The switch is flipped in the UI first; !checked is the new state used both on screen and
        // in the command below.
        boolean checked = binding.sbVoice.isChecked();
        binding.sbVoice.setChecked(!checked);
        if (viewModel.bleManager.isConnected(viewModel.model.getMac())) {
            String mac = viewModel.model.getMac();
            // saved volume, 3 by default
            int volume = PreferenceHelper.getInstance().preferences.getInt("voice_volume" + viewModel.model.getMac(), 3);
            viewModel.bleManager.setDeviceVoice(mac, !checked, volume, new SwitchVoiceCallback(viewModel, !checked));
        } else {
            navigateToConnect();
        }
    }

    /**
     * Passes the mac and device type to the connect screen and waits for its result under request
     * 11006.
     */
    public final void navigateToConnect() {
        String mac = viewModel.model.getMac();
        String deviceType = viewModel.model.getDeviceType();
        ArouterNavigator.getInstance()
                .build("/module_ble/Connect")
                .withString("mac", mac)
                .withString("deviceType", deviceType)
                .navigation(this, 11006);
    }
}
