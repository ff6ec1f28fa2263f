/*
 * Model for the voice screen that only hands the Application to BaseBleModel and adds no state or
 * methods.
 */
package com.torremex.module.device.activity.voice;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

public class OneVoiceModel extends BaseBleModel {

    public OneVoiceModel(Application application) {
        super(application);
    }


}
