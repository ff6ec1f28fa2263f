/*
 * Model for the voice Wi-Fi screen that builds a DeviceApi client from the shared RetrofitManager
 * and exposes both for the screen to run requests.
 */
package com.torremex.module.device.activity.voice_v1;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

import api.DeviceApi;
import http.RetrofitManager;

public class VoiceWifiModel extends BaseBleModel {
    public RetrofitManager apiManager;
    public DeviceApi apiService;

    public VoiceWifiModel(Application application) {
        super(application);
        apiManager = RetrofitManager.getInstance();
        // baseUrl is inherited from BaseBleModel and read after the super constructor has run.
        apiService = apiManager.create(DeviceApi.class, baseUrl);
    }


}
