/*
 * Model for the Wi-Fi screen; it adds a static lookup of the password saved for an SSID and
 * creates the shared WifiPrefs instance the first time it is needed.
 */
package com.torremex.module.device.activity.wifi;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

import storage.WifiPrefs;

/**
 * 后台业务模块
 */
public class WifiConnectModel extends BaseBleModel {


    public WifiConnectModel(Application application) {
        super(application);
    }

    public static String getSavedWifiPwd(String ssid) {
        //Get wifi pwd in SharedPreferences
        if (WifiPrefs.instance == null) {
            // The second null check inside the lock stops two threads from each creating a
            // WifiPrefs.
            synchronized (WifiPrefs.class) {
                if (WifiPrefs.instance == null) {
                    WifiPrefs.instance = new WifiPrefs();
                }
            }
        }
        // The key is "wifi_info" followed by the SSID, so Home reads "wifi_infoHome"; it returns
        // an empty string when nothing was saved.
        return WifiPrefs.instance.preferences.getString("wifi_info" + ssid, "");
    }
}
