/*
 * Receives device-switch actions: picking a device, optionally with loading shown, or going to add
 * one.
 */
package com.norbetro.noopsychebrush.listener;

import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

/**
 * 切换牙刷的监听
 */

public interface OnChangeDeviceListener {
    void onCheckDeviceClick(DeviceInfoEntity deviceInfo, boolean isShowLoading);

    void toAddDevice();
}
