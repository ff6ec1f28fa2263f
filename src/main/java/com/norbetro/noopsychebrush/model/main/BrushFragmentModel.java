/*
 * Supplies the brushing screen with facts about the current device and turns a stored brushing
 * record into per-area scores. The caller sets userId first. loadDeviceFunction then reads the
 * cached login device into deviceId and resolves brushFunction from the device type and protocol.
 * It must run before getCastNum or parseRecordValues, both of which dereference brushFunction.
 * Device lookups read the per-user database by deviceId and fall back to an empty string or -1
 * when no device is selected, and loadFiltration reads the filtration setting for whatever
 * deviceId holds at that moment.
 */
package com.norbetro.noopsychebrush.model.main;

import android.content.Context;
import android.text.TextUtils;

import com.jalrito.lib.device.DeviceType;
import com.tencent.bugly.crashreport.CrashReport;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.DeviceBaseSetCatch;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import parser.BrushDataParser;

import function.BrushFunction;

public class BrushFragmentModel {

    public Context context;

    public String className = this.getClass().getSimpleName();

    public String deviceId;

    public String userId;

    //设备功能类型
    public BrushFunction brushFunction;

    //滤渣开关
    public boolean filtrationEnabled;

    /**
     * 构造方法
     *
     * @param context
     */
    public BrushFragmentModel(Context context) {
        this.context = context;
    }

    //统计值为1的个数
    public final int countOnes(int[] arr) {
        int count = 0;
        for (int i = 0; i < arr.length; i += 1) {
            if (arr[i] == 1) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * 获取设备mac地址
     */
    public final String getDeviceMac() {
        // Returns an empty string when deviceId is empty or no row matches; getProtocolType and
        // getGearsNum use this value as their BindDeviceStatus key.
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
     * 获取设备名称
     */
    public final String getDeviceName() {
        String deviceName = "";
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoEntity entity = UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceInfo(deviceId);
            if (entity != null) {
                deviceName = entity.getDeviceName();
            }
        }
        return deviceName;
    }

    /**
     * 获取设备类型
     */
    public final String getDeviceType() {
        String deviceType = "";
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoEntity entity = UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceInfo(deviceId);
            if (entity != null) {
                deviceType = entity.getDeviceType();
            }
        }
        return deviceType;
    }

    /**
     * 获取当前牙刷设备协议类型
     *
     * @return
     */
    public final String getProtocolType() {
        // The database value wins; only when it is empty is the protocol type read from
        // BindDeviceStatus by the device MAC.
        String protocolType = UserDatabase.getInstance(context, userId).deviceInfoDao().getProtocolType(deviceId);
        if (TextUtils.isEmpty(protocolType)) {
            protocolType = BindDeviceStatus.getInstance().getDeviceProtocolType(getDeviceMac());
        }
        return protocolType;
    }

    /**
     * 获取档位个数
     */
    public final int getGearsNum() {
        return BindDeviceStatus.getInstance().getDeviceGearsNum(getDeviceMac());
    }

    public final String getUserInfoDes() {
        String userInfoDes = LoginInfoConfig.getInstance().getDesUserInfo();
        if (TextUtils.isEmpty(userInfoDes)) {
            // When the cached description is empty, a crash report is posted carrying the class
            // name, and the empty value is still returned.
            CrashReport.setUserSceneTag(context, 192989);
            CrashReport.postCatchedException(new Throwable(className));
        }
        return userInfoDes;
    }

    /**
     * 获取当前刷牙的设备码
     *
     * @return
     */
    public final int getDeviceCode() {
        // Returns -1 when no device is selected; otherwise it returns the database value for
        // deviceId.
        return !TextUtils.isEmpty(deviceId) ? UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceCode(deviceId) : -1;
    }

    public final void loadDeviceFunction() {
        // deviceId is overwritten from the login-device cache of userId, so userId must already be
        // set.
        deviceId = LoginDeviceCache.getInstance(userId).getLoginDevice();
        DeviceType type = DeviceType.getDeviceType(UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceType(deviceId), getProtocolType());
        brushFunction = BrushFunction.getFunction(type.getProtocol());
    }

    public final void loadFiltration() {
        filtrationEnabled = DeviceBaseSetCatch.getInstance(deviceId).getIsFiltration();
    }

    /**
     * 获取当前刷牙牙帖个数
     *
     * @return
     */
    public final int getCastNum() {
        return brushFunction.getDentalCast();
    }

    /**
     * 解析每个牙帖打分
     *
     * @param entity
     * @return
     */
    public final int[] parseRecordValues(BrushRecordEntity entity) {
        String gestureStr = entity.getGestureArray();
        String castRotationStr = entity.getPowerArray();
        int brushTime = entity.getTimeLong();
        int[] castValues;
        // castValues starts with the default score 4 for each area. A non-positive count returns
        // null, and an empty gesture string returns the defaults unchanged.
        int castNum = getCastNum();
        if (castNum > 0) {
            castValues = new int[castNum];
            for (int k = 0; k < castNum; k += 1) {
                castValues[k] = 4;
            }
        } else {
            return null;
        }
        if (TextUtils.isEmpty(gestureStr)) {
            return castValues;
        }

        // Segments are split on '#'; a parser is used only when both the area count and the
        // segment count match one of the branches below.
        String[] gestureValueArr = gestureStr.split("#");

        // Four areas need at least 5 segments; protocol type 10 uses its own parser, and other
        // types also pass the brushing time.
        if (castNum == 4 && gestureValueArr.length >= 5) {
            if (brushFunction.getType() == 10) {
                int[] arr = BrushDataParser.parseType10CastValues(gestureValueArr);
                for (int k = 0; k < 4; k += 1) {
                    castValues[k] = arr[k];
                }
            } else {

                int[] arr = BrushDataParser.parseFourCastValues(gestureValueArr, brushTime);

                for (int k = 0; k < 4; k += 1) {
                    castValues[k] = arr[k];
                }
            }
        } else if (castNum == 8 && gestureValueArr.length >= 12) {
            int[] arr = BrushDataParser.parseEightCastValues(gestureValueArr, brushTime, brushFunction.isNewValidBrushTime());
            for (int k = 0; k < 8; k += 1) {
                castValues[k] = arr[k];
            }
        } else if (castNum == 12 && gestureValueArr.length >= 12) {
            int[] arr = BrushDataParser.parseTwelveCastValues(gestureValueArr, castRotationStr, brushTime);
            for (int k = 0; k < 12; k += 1) {
                castValues[k] = arr[k];
            }
        }
        return castValues;
    }
}
