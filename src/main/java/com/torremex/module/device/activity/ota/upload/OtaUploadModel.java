/*
 * BLE model for the upgrade screen. It holds a deviceInfo record the constructor leaves unset, and
 * the screen reads MAC and device type from inherited getters.
 */
package com.torremex.module.device.activity.ota.upload;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.entity.user.DeviceInfoEntity;

public class OtaUploadModel extends BaseBleModel {
    public DeviceInfoEntity deviceInfo;

    public OtaUploadModel(Application application) {
        super(application);
    }
}
