/*
 * Holds the context and the user and device ids for the device theme screen, and looks up the
 * bound device's MAC in the per-user database keyed by those ids.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.norbetro.noopsychebrush.db.UserDatabase;

public class DeviceThemeModel {

    public Context context;

    public String deviceId;

    public String userId;

    public DeviceThemeModel(Context context) {
        this.context = context;
    }

    /**
     * 获取设备对应的mac地址
     */
    public final String getBoundDeviceMac() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
    }
}
