/*
 * Gives the main screen the selected device's type, MAC and brushing function, along with the
 * cached user description. The constructor stores only the context, the RetrofitManager instance
 * and a new RecordAppModel. The database field is not set there, so the caller must assign it and
 * deviceId before calling getBrushFunction, getDeviceBrand or getDeviceType.
 */
package com.norbetro.noopsychebrush.model.main;

import android.content.Context;
import android.text.TextUtils;

import dao.DeviceInfoDao2;

import com.torremex.lib.okhttp.RetrofitManager;
import com.jalrito.lib.device.DeviceType;
import com.tencent.bugly.crashreport.CrashReport;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.model.RecordAppModel;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import function.BrushFunction;

public class MainModel {

    public final String tag = this.getClass().getSimpleName();

    public String deviceId;

    public String userId;

    public Context context;

    public RetrofitManager retrofitManager;

    public RecordAppModel recordAppModel;

    public UserDatabase database;

    public DeviceInfoDao2 userDao;

    /**
     * 构造方法
     *
     * @param _context
     */
    public MainModel(Context _context) {
        context = _context;
        retrofitManager = RetrofitManager.getInstance();
        recordAppModel = new RecordAppModel(_context);
    }

    /**
     * 获取当前设备功能类型
     *
     * @return
     */
    public final BrushFunction getBrushFunction() {
        String deviceType = getDeviceType();
        // An empty protocol from the database falls back to the BindDeviceStatus value keyed by
        // the device MAC.
        String protocolType = database.deviceInfoDao().getProtocolType(deviceId);
        if (TextUtils.isEmpty(protocolType)) {
            protocolType = BindDeviceStatus.getInstance().getDeviceProtocolType(getDeviceBrand());
        }
        DeviceType type = DeviceType.getDeviceType(deviceType, protocolType);
        return BrushFunction.getFunction(type.getProtocol());
    }

    /**
     * 获取当前刷牙的设备品牌
     *
     * @return
     */
    public final String getDeviceBrand() {
        // Returns the MAC column for deviceId, not a brand.
        return database.deviceInfoDao().getDeviceMac(deviceId);
    }


    /**
     * 获取当前刷牙设备类型
     *
     * @return
     */
    public final String getDeviceType() {
        return database.deviceInfoDao().getDeviceType(deviceId);
    }


    public final String getUserInfoDes() {
        String userInfoDes = LoginInfoConfig.getInstance().getDesUserInfo();
        // An empty description triggers a crash report carrying tag, but the empty value is still
        // returned to the caller.
        if (TextUtils.isEmpty(userInfoDes)) {
            CrashReport.setUserSceneTag(context, 192989);
            CrashReport.postCatchedException(new Throwable(tag));
        }
        return userInfoDes;
    }

}
