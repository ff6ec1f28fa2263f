/*
 * Resolves the bound device's MAC from the per-user database, uses it to read that device's music
 * count from the BindDeviceStatus cache, and turns relative image paths into absolute image URLs.
 * userId and deviceId must be assigned before the MAC or music lookups, since both fields key the
 * database query.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import api.ApiRequest;

import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

public class ChooseMusicModel {

    public Context context;

    public String deviceId;

    public String userId;

    public ChooseMusicModel(Context context) {
        this.context = context;
    }

    /**
     * 获取设备对应的mac地址
     */
    public final String getBoundDeviceMac() {
        return UserDatabase.getInstance(context, userId).getDeviceInfoDao().getDeviceMac(deviceId);
    }

    /**
     * 获取设备的音乐数量
     */
    public final int getDeviceMusicNum2() {
        String mac = getBoundDeviceMac();
        return BindDeviceStatus.getInstance().getDeviceMusicNum(mac);
    }

    /**
     * 封装图片加载地址
     */
    public final String buildImageUrl(String path) {
        // Null passes straight through, and any value starting with "http" (so "https" as well) is
        // treated as already absolute.
        if (path == null || path.startsWith("http")) {
            return path;
        }
        // Example: "music\\cover.png" becomes "music/cover.png", then "/music/cover.png" below,
        // and only then gets the fixed image host prefix.
        path = path.replace("\\", "/");
        if (!path.startsWith("/")) {
            path = "/" + path;
        }

        new ApiRequest();
        return "http://img.app.example" + path;
    }

}
