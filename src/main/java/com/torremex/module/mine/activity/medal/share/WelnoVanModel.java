/*
 * Model for the medal share page that holds the UserConfig singleton, from which the activity
 * reads the nickname and avatar.
 */
package com.torremex.module.mine.activity.medal.share;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import config.UserConfig;

public class WelnoVanModel extends ActionModel {
    public UserConfig userConfig;

    public WelnoVanModel(Application application) {
        super(application);
        userConfig = UserConfig.getInstance();
    }
}
