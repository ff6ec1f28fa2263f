/*
 * Model for the Wi-Fi OTA check that adds a shared RetrofitClient and a DeviceApi service.
 */
package com.torremex.module.device.activity.ota.wifi;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

import api.DeviceApi;
import http.RetrofitClient;

public class WifiCheckOtaModel extends BaseBleModel {
    public RetrofitClient retrofit = RetrofitClient.getInstance();
    /**
     * Declaration order matters: api is built from retrofit and the inherited baseUrl, so retrofit
     * must be assigned first.
     */
    public DeviceApi api = retrofit.createService(DeviceApi.class, baseUrl);

    public WifiCheckOtaModel(Application application) {
        super(application);
    }
}
