/*
 * Resolves the brushing function of the selected device and copies settings reported by a device
 * into BindDeviceStatus. The caller must set userId and deviceId first, because each method reads
 * the per-user database by deviceId. getDeviceBrand returns the MAC stored for the device. That
 * MAC is the key both for the protocol fallback and for every setting written by applyDeviceInfo.
 */
package com.norbetro.noopsychebrush.model.main;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.entity.ble.DeviceInfo;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import function.BrushFunction;

public class BrushHeaderModel {
    public Context context;

    public String userId;

    public String deviceId;

    public RetrofitManager retrofitManager;

    /**
     * 构造方法
     *
     * @param _context
     */
    public BrushHeaderModel(Context _context) {
        context = _context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取当前设备功能类型
     *
     * @return
     */
    public final BrushFunction getBrushFunction() {
        // Device type and protocol come from the database. An empty protocol falls back to the
        // BindDeviceStatus value for the device MAC, and DeviceType then picks the protocol that
        // selects the BrushFunction.
        String deviceType = UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceType(deviceId);
        String protocolType = UserDatabase.getInstance(context, userId).deviceInfoDao().getProtocolType(deviceId);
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
        // Despite the method name, the value returned is the MAC column stored for deviceId.
        return UserDatabase.getInstance(context, userId).deviceInfoDao().getDeviceMac(deviceId);
    }

    /**
     * 信息应用
     *
     * @param deviceInfo
     */
    public final void applyDeviceInfo(DeviceInfo deviceInfo) {
        // Each of the fifteen puts calls getDeviceBrand again, so the database is queried once per
        // setting, and deviceInfo must not be null. The conversion-frequency entry receives
        // deviceInfo.overPressure.
        BindDeviceStatus deviceStatus = BindDeviceStatus.getInstance();
        //主题
        deviceStatus.putDeviceThemeNum(getDeviceBrand(), deviceInfo.deviceTheme);
        //刷牙模式
        deviceStatus.putDeviceBrushMode(getDeviceBrand(), deviceInfo.brushMode);
        //区域提醒
        deviceStatus.putDeviceAreaRemind(getDeviceBrand(), deviceInfo.areaRemind);
        //防溅
        deviceStatus.putDeviceSplashPrevent(getDeviceBrand(), deviceInfo.splashPrevent);
        //转化频率
        deviceStatus.putDeviceConversionFrequency(getDeviceBrand(), deviceInfo.overPressure);
        //语言
        deviceStatus.putDeviceLanguageNum(getDeviceBrand(), deviceInfo.deviceLanguage);
        //动画
        deviceStatus.putDeviceAnimationNum(getDeviceBrand(), deviceInfo.childAnimationNum);
        //pNum方案
        deviceStatus.putDeviceSchemePnum(getDeviceBrand(), deviceInfo.pNum);
        // 音量
        deviceStatus.putDeviceVoiceVolume(getDeviceBrand(), deviceInfo.volume);
        // 是否打开语音功能
        deviceStatus.putDeviceSwitchVoice(getDeviceBrand(), deviceInfo.volumeSwitch);
        // 基础语音
        deviceStatus.putDeviceSwitchBaseVoice(getDeviceBrand(), deviceInfo.isBaseVoice);
        // 耳返语音
        deviceStatus.putDeviceBaseVoiceNoise(getDeviceBrand(), deviceInfo.isBaseVoiceNoise);
        // 语言语音
        deviceStatus.putDeviceBaseVoiceLanguage(getDeviceBrand(), deviceInfo.isBaseVoiceLanguage);

        //音乐
        deviceStatus.putDeviceMusicNum(getDeviceBrand(), deviceInfo.childMusicNum);
        // music Random
        deviceStatus.putDeviceMusicRandom(getDeviceBrand(), deviceInfo.childMusicRandom);

    }
}
