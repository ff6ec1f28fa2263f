/*
 * Builds the device API client from the shared Retrofit manager, tagged with this model's tag. It
 * stores the user's token as read once at construction.
 */
package com.torremex.module.device.activity.bind;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import api.DeviceApi;
import network.RetrofitManager;
import user.UserManager;

public class ConnectBindModel extends ActionModel {

    public DeviceApi apiService;
    public RetrofitManager serviceManager;
    public String sessionToken;

    public ConnectBindModel(Application application) {
        super(application);
        serviceManager = RetrofitManager.getInstance();
        apiService = serviceManager.createService(DeviceApi.class, tag);
        sessionToken = UserManager.getInstance().getToken();
    }
}
