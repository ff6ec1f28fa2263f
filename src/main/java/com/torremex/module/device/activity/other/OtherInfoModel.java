/*
 * Model for the device settings screen; it only forwards the Application.
 */
package com.torremex.module.device.activity.other;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

public class OtherInfoModel extends BaseBleModel {
    public OtherInfoModel(Application application) {
        super(application);
    }
}
