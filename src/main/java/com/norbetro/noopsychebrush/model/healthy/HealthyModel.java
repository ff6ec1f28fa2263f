/*
 * Holds state for the oral health screen. The constructor sets the Context and shared
 * RetrofitManager, and the user id, device id, device DAO and user database stay null until
 * callers assign them.
 */
package com.norbetro.noopsychebrush.model.healthy;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;

import dao.DeviceInfoDao2;

/**
 * 口腔健康 -- 口腔健康模型
 */

public class HealthyModel {

    public Context context;
    public RetrofitManager retrofitManager;

    // 用户id
    public String userId;
    // 设别id
    public String deviceId;

    // 设备状态管理数据库接口
    public DeviceInfoDao2 deviceStateDao;

    public UserDatabase userDatabase;


    public HealthyModel(Context context) {
        this.context = context;
        this.retrofitManager = RetrofitManager.getInstance();
    }

}
