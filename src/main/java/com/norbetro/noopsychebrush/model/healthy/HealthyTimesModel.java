/*
 * Holds a Context set in the constructor plus a device DAO, protocol instance, device type and
 * MAC, which stay null until callers assign them.
 */
package com.norbetro.noopsychebrush.model.healthy;

import android.content.Context;

import dao.DeviceInfoDao2;

import protocol.BrushFunction;

public class HealthyTimesModel {

    public Context context;
    // 设备状态管理数据库接口
    public DeviceInfoDao2 deviceStateDao;
    // 设备协议实例
    public BrushFunction protocol;
    // 设备类型
    public String deviceType;
    // 设备Mac
    public String deviceMac;

    public HealthyTimesModel(Context context) {
        this.context = context;
    }


}
