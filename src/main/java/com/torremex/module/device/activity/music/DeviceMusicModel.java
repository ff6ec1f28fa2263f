/*
 * Supplies the music screen with the shared database, a DeviceApi service on the base URL, the
 * stored per-device track number and absolute file URLs.
 */
package com.torremex.module.device.activity.music;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.PublicDatabase;

import prefs.PreferenceHelper;
import network.RetrofitManager;
import api.DeviceApi;

public class DeviceMusicModel extends BaseBleModel {

    public PublicDatabase database;

    public RetrofitManager retrofitManager;
    public DeviceApi musicService;

    public DeviceMusicModel(Application application) {
        super(application);
        database = PublicDatabase.getInstance(application);
        retrofitManager = RetrofitManager.getInstance();
        musicService = (DeviceApi) retrofitManager.create(DeviceApi.class, baseUrl);
    }

    /**
     * Null and any URL starting with "http" are returned unchanged. Others have backslashes turned
     * into slashes and are prefixed with the file host, e.g. "\songs\a.mp3" becomes "/songs/a.mp3"
     * and then getFileHost() + "/songs/a.mp3".
     */
    public final String toFullUrl(String url) {

        if (null != url && !url.startsWith("http")) {
            url = url.replace("\\", "/");
            if (!url.startsWith("/")) {
                url = android.support.v4.media.a_2.e("/", url);
            }
            url = getFileHost() + url;
        }
        return url;
    }

    public final int getChildMusicNum() {
        PreferenceHelper helper = PreferenceHelper.getInstance();
        String mac = getDeviceMac();
        // The number is stored per device under "child_music_num" plus the MAC, and is 0 when
        // nothing has been saved.
        return helper.preferences.getInt("child_music_num" + mac, 0);
    }

}
