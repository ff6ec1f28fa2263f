/*
 * Holds state for the custom plan screen, starting stepCount at 3. It resolves the bound device's
 * MAC from the per-user database keyed by userId and deviceId, which must be set before the
 * lookup.
 */
package com.norbetro.noopsychebrush.model.plan;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;

import java.util.ArrayList;

public class CustomPlanModel {

    public Context context;

    public RetrofitManager retrofitManager;

    public String deviceId;

    public String deviceMac;

    public String userId;

    public int stepCount = 3;

    public int planIndex;

    public CustomPlanModel(Context context) {
        new ArrayList<>();
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取设备对应的mac地址
     */
    public final String getBoundDeviceMac() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
    }
}
