/*
 * Resolves the MAC and model of the bound device for a system plan item from the per-user
 * database. Each getter opens the database for userId and queries by deviceId, so both must be set
 * before either getter is called.
 */
package com.norbetro.noopsychebrush.model.plan;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;

public class ItemSystemPlanModel {

    public Context context;

    public String deviceId;

    public String userId;

    public RetrofitManager retrofitManager;

    public ItemSystemPlanModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取设备对应的mac地址
     */
    public final String getBoundDeviceMac() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
    }

    /**
     * 获取设备型号
     */
    public final String getDeviceModel() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceModel(deviceId);
    }
}
