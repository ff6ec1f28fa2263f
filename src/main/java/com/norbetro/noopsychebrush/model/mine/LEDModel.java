/*
 * Holds the context and the user and device ids for the LED screen and resolves the bound device's
 * MAC from the per-user database. Both ids must be set before getBoundDeviceMac is called.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;

public class LEDModel {

    public Context context;

    public String deviceId;

    public String userId;

    public LEDModel(Context context) {
        this.context = context;
        RetrofitManager.getInstance();
    }

    /**
     * 获取设备对应的mac地址
     */
    public final String getBoundDeviceMac() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
    }
}
