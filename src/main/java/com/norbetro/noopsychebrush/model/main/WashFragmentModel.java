/*
 * Looks up the MAC and the device code of the current device in the per-user database. The caller
 * sets userId and deviceId, and the constructor stores only the context.
 */
package com.norbetro.noopsychebrush.model.main;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

public class WashFragmentModel {

    public String tag = this.getClass().getSimpleName();

    public Context context;

    /**
     * 当前使用的设备Id
     */
    public String deviceId;

    public String userId;

    /**
     * 构造方法
     *
     * @param _context
     */
    public WashFragmentModel(Context _context) {
        context = _context;
        RetrofitManager.getInstance();
    }

    /**
     * 获取设备mac地址
     */
    public final String getDeviceMac() {
        // Stays empty unless deviceId is set and a matching row exists.
        String deviceMac = "";
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoEntity entity = UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceInfo(deviceId);
            if (entity != null) {
                deviceMac = entity.getDeviceMac();
            }
        }
        return deviceMac;
    }

    /**
     * 获取当前刷牙的设备码
     *
     * @return
     */
    public final int getDeviceCode() {
        // -1 means no device is selected; otherwise the code comes straight from the database.
        return !TextUtils.isEmpty(deviceId) ? UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceCode(deviceId) : -1;
    }

}
