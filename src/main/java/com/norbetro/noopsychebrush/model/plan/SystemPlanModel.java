/*
 * Describes the login device for the system plan screen and decides whether its brush function has
 * type 7. The constructor fills userId from the login cache and deviceId from the login device
 * cache, so the getters need no further setup. The protocol type comes from the per-user device
 * record, falling back to the BindDeviceStatus cache under the device's MAC, and is combined with
 * the model to pick the brush function.
 */
package com.norbetro.noopsychebrush.model.plan;

import android.content.Context;
import android.text.TextUtils;

import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.WashSchemeEntity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.ArrayList;
import java.util.List;

import function.BrushFunction;

public class SystemPlanModel {

    public Context context;

    public String deviceId;

    public String userId;

    public String protocolType;

    public int protocolIndex;

    /**
     * Starts at -1, outside the range of list indexes.
     */
    public int selectedSchemeIndex = -1;

    public List<BrushPlanEntity> brushPlans = new ArrayList<>();

    public List<WashSchemeEntity> washSchemes = new ArrayList<>();

    public SystemPlanModel(Context context) {
        this.context = context;
        userId = LoginInfoConfig.getInstance().getLoginUserId();
        deviceId = LoginDeviceCache.getInstance(userId).getLoginDevice();
    }

    /**
     * 获取设备型号
     */
    public final String getDeviceModel() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceModel(deviceId);
    }

    /**
     * 获取设备type
     */
    public final String getDeviceProtocolType2() {
        String protocolType = UserDatabase.getInstance(context, userId).getDeviceInfoDao().getProtocolType(deviceId);
        // A null or empty stored type triggers the fallback, which first reads the device's MAC
        // from the same per-user record to key the cache.
        if (!TextUtils.isEmpty(protocolType)) {
            return protocolType;
        }
        String mac = UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
        return BindDeviceStatus.getInstance().getDeviceProtocolType(mac);
    }

    /**
     * 判断设备功能类型是否为7
     */
    public final boolean isSpecialProtocol() {
        // Model and protocol type are read again on every call, so changes in the database or
        // cache take effect on the next check.
        String protocol = DeviceType.getDeviceType(getDeviceModel(), getDeviceProtocolType2()).getProtocol();
        BrushFunction function = BrushFunction.getFunction(protocol);
        return function.getType() == 7;
    }
}
