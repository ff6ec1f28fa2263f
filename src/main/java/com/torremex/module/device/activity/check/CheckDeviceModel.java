/*
 * Builds the data side of the device-check screen: the constructor takes the shared
 * RetrofitManager, creates a DeviceApi client against the inherited baseUrl, and caches the
 * application's image host and the current user id for the activity to read.
 */
package com.torremex.module.device.activity.check;

import android.app.Application;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.mvvm.BaseBleModel;

import userdata.UserManager;

import network.RetrofitManager;

import api.DeviceApi;

public class CheckDeviceModel extends BaseBleModel {
    public RetrofitManager retrofitFactory;
    public String userId;
    public String imageBaseUrl;
    public DeviceApi deviceApi;

    public CheckDeviceModel(Application application) {
        super(application);
        retrofitFactory = RetrofitManager.getInstance();
        deviceApi = (DeviceApi) retrofitFactory.create(DeviceApi.class, baseUrl);
        imageBaseUrl = ((BaseApplication) application).imageHost;
        userId = UserManager.getInstance().getUserId();
    }
}
