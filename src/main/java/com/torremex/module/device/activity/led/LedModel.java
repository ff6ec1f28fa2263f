/*
 * Holds the shared database, the network manager and a DeviceApi service built against the base
 * URL. ChooseLedActivity reads these fields directly to load cached LED titles and request fresh
 * ones.
 */
package com.torremex.module.device.activity.led;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.PublicDatabase;

import api.DeviceApi;
import network.RetrofitManager;

public class LedModel extends BaseBleModel {

    public PublicDatabase database;


    public RetrofitManager retrofitManager;
    public DeviceApi ledService;


    public LedModel(Application application) {
        super(application);
        database = PublicDatabase.getInstance(application);

        retrofitManager = RetrofitManager.getInstance();
        ledService = (DeviceApi) retrofitManager.create(DeviceApi.class, baseUrl);
    }
}
