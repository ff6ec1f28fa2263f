/*
 * Holds a Retrofit-built DeviceApi, a per-user UserDatabase and a device key. All three are
 * resolved once in the constructor from values the base model supplies.
 */
package com.torremex.module.device.fragment;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.UserDatabase;

import api.DeviceApi;
import network.RetrofitManager;

public class DeviceListModel extends BaseBleModel {
    public DeviceApi deviceApi;
    public UserDatabase database;
    public RetrofitManager serviceManager;
    public String deviceKey;

    public DeviceListModel(Application application) {
        super(application);
        serviceManager = RetrofitManager.getInstance();
        // baseUrl and userId are inherited and are read only after super(application) has run.
        deviceApi = serviceManager.create(DeviceApi.class, baseUrl);
        database = UserDatabase.getInstance(application, userId);
        deviceKey = getDeviceKey();
    }
}
