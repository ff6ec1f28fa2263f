/*
 * Model for the brush-head page that adds a server API to the Bluetooth base model and stores a
 * device's settings locally. The constructor builds the DeviceApi from the shared RetrofitManager
 * and the inherited baseUrl, so both fields are ready before any caller issues a request.
 */
package com.torremex.module.device.activity.head;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.module.device.entry.led.DeviceInfo;

import api.DeviceApi;
import http.RetrofitManager;
import preference.PreferenceHelper;

public class HeadModel extends BaseBleModel {

    public RetrofitManager httpManager;
    public DeviceApi api;
    public HeadModel(Application application) {
        super(application);
        httpManager = RetrofitManager.getInstance();
        api = (DeviceApi) httpManager.create(DeviceApi.class, baseUrl);
    }

    /**
     * Copies each DeviceInfo field into preferences keyed by getMac(), so several devices keep
     * separate entries; the language number, for example, goes under "device_language_num"
     * followed by the MAC. The setters take MAC and value in differing order, so check each
     * signature when adding a field.
     */
    public final void saveDeviceSettings(DeviceInfo deviceInfo){
        PreferenceHelper.getInstance().setDeviceTheme(deviceInfo.deviceTheme,getMac());
        PreferenceHelper.getInstance().setBrushMode(getMac(), deviceInfo.brushMode);
        PreferenceHelper.getInstance().setAreaRemind(getMac(), deviceInfo.areaRemind);
        PreferenceHelper.getInstance().setSplashPrevent(getMac(),deviceInfo.splashPrevent);
        PreferenceHelper.getInstance().setOverPressure(getMac(),deviceInfo.overPressure);
        PreferenceHelper.getInstance().editor.putInt("device_language_num" + getMac(), deviceInfo.deviceLanguage);
        PreferenceHelper.getInstance().editor.putInt("child_animation_num" + getMac(), deviceInfo.childAnimationNum);
        PreferenceHelper.getInstance().setPNum(deviceInfo.pNum,getMac());
        PreferenceHelper.getInstance().setVolume(deviceInfo.volume,getMac());
        PreferenceHelper.getInstance().setVolumeSwitch(getMac(),deviceInfo.volumeSwitch);
        PreferenceHelper.getInstance().editor.putBoolean("switch_base_voice" + getMac(), deviceInfo.isBaseVoice);
        PreferenceHelper.getInstance().editor.putBoolean("base_voice_noise" + getMac(), deviceInfo.isBaseVoiceNoise);
        PreferenceHelper.getInstance().setBaseVoiceLanguage(getMac(),deviceInfo.isBaseVoiceLanguage);
        PreferenceHelper.getInstance().setChildMusicNum(deviceInfo.childMusicNum,getMac());
        PreferenceHelper.getInstance().setChildMusicRandom(getMac(),deviceInfo.childMusicRandom);

    }
}
