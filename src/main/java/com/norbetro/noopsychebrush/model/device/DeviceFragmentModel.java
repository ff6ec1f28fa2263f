/*
 * Looks up one bound device's MAC, type, protocol type and index in the per-user database, using
 * deviceId as the key. Callers build it with a Context and then assign userId, userDatabase and
 * deviceId before calling the getters. getDeviceMac and getDeviceType return an empty string when
 * deviceId is empty or no row matches. getProtocolType reads the database first and, if that gives
 * nothing, the BindDeviceStatus cache keyed by the MAC.
 */
package com.norbetro.noopsychebrush.model.device;

import android.content.Context;
import android.text.TextUtils;

import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

public class DeviceFragmentModel {
    public String userId;
    public UserDatabase userDatabase;
    // 设备ID
    public String deviceId;
    public Context context;

    public final String getDeviceMac() {
        String deviceMac = "";
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoEntity deviceInfoEntity = userDatabase.deviceInfoDao().getDeviceInfo(deviceId);
            if (deviceInfoEntity != null) {
                deviceMac = deviceInfoEntity.getDeviceMac();
            }
        }
        return deviceMac;
    }

    public final String getDeviceType() {
        String deviceType = "";
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoEntity deviceInfoEntity = userDatabase.deviceInfoDao().getDeviceInfo(deviceId);
            if (deviceInfoEntity != null) {
                deviceType = deviceInfoEntity.getDeviceType();
            }
        }
        return deviceType;
    }

    /**
     * A null or empty protocol from the database sends the lookup to the cache, using the MAC that
     * getDeviceMac resolves from the same deviceId.
     */
    public final String getProtocolType() {
        // 在数据库查询当前设备用的协议
        String protocolType = userDatabase.deviceInfoDao().getProtocolType(deviceId);
        if (!TextUtils.isEmpty(protocolType)) {
            return protocolType;
        }
        // 在本地缓存查询当前设备用的协议
        protocolType = BindDeviceStatus.getInstance().getDeviceProtocolType(getDeviceMac());
        return protocolType;
    }
    /**
     * This getter opens the database from context and userId, not from the userDatabase field, and
     * returns -1 when deviceId is empty.
     */
    public final int getDeviceIndex() {
        int mIndex = 0;
        if (!TextUtils.isEmpty(deviceId)) {
            UserDatabase userDatabase = UserDatabase.getInstance(context, userId);
            mIndex = userDatabase.deviceInfoDao().getDeviceIndex(deviceId);
        } else {
            mIndex = -1;
        }
        return mIndex;
    }

    public DeviceFragmentModel(Context context) {
        this.context = context;
    }


}
