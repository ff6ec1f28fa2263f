/*
 * Model for the device details page that adds a server API to the Bluetooth base model. The
 * constructor builds the API from the shared RetrofitManager and immediately sends a settings
 * request whose callback is given this model.
 */
package com.torremex.module.device.activity.info;

import android.app.Application;

import deviceinfo.DeviceInfoModelCallback;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.jalrito.lib.device.DeviceType;

import api.DeviceApi;
import function.FunctionType;
import http.RetrofitManager;
import request.ApiCall;

public class DeviceInfoModel extends BaseBleModel {

    public RetrofitManager httpManager;
    public DeviceApi api;
    public DeviceInfoModel(Application application) {
        super(application);
        httpManager = RetrofitManager.getInstance();
        api = (DeviceApi) httpManager.create(DeviceApi.class, baseUrl);
        ApiCall call = api.getSettingsCall();
        httpManager.request(call,new DeviceInfoModelCallback(this));
    }

    @Override
    public final FunctionType getFunction() {
        return FunctionType.getFunction(DeviceType.getDeviceType(getModel(),getVersion()).getProtocol());
    }


    public String[] pendingValues;

}
