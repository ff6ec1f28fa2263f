/*
 * Model for the launch screen with no state or behaviour of its own beyond passing the Application
 * to ActionModel.
 */
package com.norbetro.noopsychebrush.activity.start;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torremex.library.base.mvvm.ActionModel;

/**
 * @Description:启动页面model
 */
public class StartModel extends ActionModel {
    public StartModel(@NonNull Application application) {
        super(application);
    }
}
