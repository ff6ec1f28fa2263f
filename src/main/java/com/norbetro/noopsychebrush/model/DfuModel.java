/*
 * Looks up a device's image URL and MAC address by deviceId in the logged-in user's database, and
 * its firmware version by that MAC in the bind-status cache, so deviceId must be set first.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import a7.UrlUtils;
import l7.ApiRequest;

public class DfuModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String deviceId;
    public String deviceMac;

    public DfuModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 从数据库获取设备图片的url
     */
    public final String getImageUrl(){
        // The login user's database is queried by deviceId, so deviceId must be set before calling.
        String ossUrl = UserDatabase.getInstance(context,LoginInfoConfig.getInstance().getLoginUserId()).deviceInfoDao().queryImageUrl(deviceId);
        String url = "";
        // A missing or empty stored path yields an empty string.
        if(TextUtils.isEmpty(ossUrl)) {
            return url;
        }

        // 相对路径需要拼接图片域名
        if (!ossUrl.startsWith("http")) {
            new ApiRequest();
            url = "http://img.example";
        }
        // For an ossUrl already starting with http the prefix stays empty, so only relative paths
        // gain the image host.
        return UrlUtils.concat(url, ossUrl);
    }

    /**
     * 从数据库获取设备的mac地址
     */
    public final String getDeviceMac() {
        return UserDatabase.getInstance(context,LoginInfoConfig.getInstance().getLoginUserId()).deviceInfoDao().queryMac(deviceId);
    }

    /**
     * 从缓存中获取设备的固件信息
     */
    public final String getDeviceFirmwareVersion() {
        // Goes through getDeviceMac, so a database query runs before the cache lookup.
        return BindDeviceStatus.getInstance().getFirmwareVersion(getDeviceMac());
    }

}
