/*
 * Answers whether the current device supports a custom brushing plan. The constructor takes a
 * snapshot of the logged-in user and that user's login device from the caches. A later device
 * switch is therefore not seen unless deviceId is reassigned.
 */
package com.norbetro.noopsychebrush.model.main;

import android.content.Context;
import android.text.TextUtils;

import dao.DeviceInfoDao2;

import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import function.BrushFunction;

public class PlanModel {
    public Context context;
    public String deviceId;

    public String userId;

    /**
     * 构造方法
     *
     * @param _context
     */
    public PlanModel(Context _context) {
        context = _context;

        userId = LoginInfoConfig.getInstance().getLoginUserId();
        deviceId = LoginDeviceCache.getInstance(userId).getLoginDevice();
    }

    /**
     * 是否支持自定义刷牙计划
     *
     * @return
     */
    public final boolean hasCustomPlan() {
        // Resolves the function again on every call, so the answer reflects the current database
        // rows.
        return getBrushFunction().isHasCustom();
    }

    /**
     * 获取当前设备功能类型
     *
     * @return
     */
    public final BrushFunction getBrushFunction() {
        String deviceType = UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceType(deviceId);
        DeviceInfoDao2 userDao = UserDatabase.getInstance(context, userId).deviceInfoDao();
        // Protocol and MAC come from the same DAO; an empty protocol is replaced by the
        // BindDeviceStatus value for that MAC before DeviceType selects the BrushFunction.
        String protocolType = userDao.getProtocolType(deviceId);
        String deviceBrand = userDao.getDeviceMac(deviceId);
        if (TextUtils.isEmpty(protocolType)) {
            protocolType = BindDeviceStatus.getInstance().getDeviceProtocolType(deviceBrand);
        }
        DeviceType type = DeviceType.getDeviceType(deviceType, protocolType);
        return BrushFunction.getFunction(type.getProtocol());
    }
}
