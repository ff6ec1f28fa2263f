/*
 * Extends the BLE model with a device API client, built in the constructor from the shared
 * RetrofitManager instance and the inherited baseUrl, and keeps that manager in retrofitManager.
 */
package com.torremex.module.device.activity.ota.check;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

import deviceapi.DeviceApi;
import network.RetrofitManager;

public class OtaCheckModel extends BaseBleModel {
    public RetrofitManager retrofitManager;
    public DeviceApi api;

    public OtaCheckModel(Application application) {
        super(application);
        api = (DeviceApi) (retrofitManager = RetrofitManager.getInstance()).create(DeviceApi.class, baseUrl);
    }
}
