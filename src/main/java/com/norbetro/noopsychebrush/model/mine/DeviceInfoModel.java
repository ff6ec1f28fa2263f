/*
 * Reads a bound device's MAC, model and protocol type from the per-user database and maps model
 * plus protocol to the brush function object for the device. Every getter keys its query with
 * userId and deviceId, so both fields must be set after construction and before any call.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import function.BrushFunction;

public class DeviceInfoModel {

    public Context context;

    public String deviceId;

    public String userId;

    public RetrofitManager retrofitManager;

    public DeviceInfoModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取设备对应的Function
     */
    public final BrushFunction getDeviceFunction() {
        String model = getDeviceModel();
        String protocolType = UserDatabase.getInstance(context, userId).getDeviceInfoDao().getProtocolType(deviceId);
        DeviceType deviceType;
        // The protocol type stored with the device is preferred; when it is null or empty, the
        // value cached in BindDeviceStatus under the device's MAC is used instead.
        if (!TextUtils.isEmpty(protocolType)) {
            deviceType = DeviceType.getDeviceType(model, protocolType);
        } else {
            deviceType = DeviceType.getDeviceType(model, BindDeviceStatus.getInstance()
                    .getDeviceProtocolType(getDeviceMac()));
        }
        // The function is chosen only by the protocol that DeviceType derives from the model and
        // protocol type pair.
        return BrushFunction.getFunction(deviceType.getProtocol());
    }

    /**
     * 获取设备Mac
     */
    public final String getDeviceMac() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
    }

    /**
     * 获取设备型号
     */
    public final String getDeviceModel() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceModel(deviceId);
    }

    /**
     * 判断设备Mac地址是否为空
     */
    public final boolean hasDeviceMac() {
        // True only for a non-null, non-empty MAC, so an empty stored string counts the same as no
        // record.
        return !TextUtils.isEmpty(getDeviceMac());
    }
}
