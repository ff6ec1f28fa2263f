/*
 * Model for the theme screen that reads the last theme number stored for the device's MAC.
 */
package com.torremex.module.device.activity.theme;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

import storage.PreferenceHelper;

public class ThemeModel extends BaseBleModel {
    public ThemeModel(Application application) {
        super(application);
    }

    /**
     * 上一次主题编号
     */
    public final int getThemeNum() {
        // Returns 0 when nothing is stored under this MAC.
        return PreferenceHelper.getInstance().preferences.getInt("device_theme_num" + getDeviceMac(), 0);
    }
}
