/*
 * Holds voice settings state for a device (id, name, volume, support and enabled flags) and reads
 * the bound device's MAC and type. Unlike the database-backed models, both lookups go to the
 * BindDeviceStatus cache keyed directly by deviceId, so deviceId must be set first.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

public class VoiceModel {

    public Context context;

    public RetrofitManager retrofitManager;

    public String deviceId;

    public String voiceId;

    public String voiceName;

    public int voiceVolume;

    public boolean isVoiceSupported;

    public boolean isVoiceEnabled;

    public VoiceModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取绑定设备对应的mac地址
     */
    public final String getBindDeviceMac2() {
        return BindDeviceStatus.getInstance().getBindDeviceMac(deviceId);
    }

    /**
     * 获取绑定的设备类型
     */
    public final String getBindDeviceType2() {
        return BindDeviceStatus.getInstance().getBindDeviceType(deviceId);
    }
}
