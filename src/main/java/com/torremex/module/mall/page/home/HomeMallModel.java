/*
 * Model for the mall home page that adds nothing to ActionModel beyond passing the Application to
 * it.
 */
package com.torremex.module.mall.page.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torremex.library.base.mvvm.ActionModel;

public class HomeMallModel extends ActionModel {

    public HomeMallModel(@NonNull Application application) {
        super(application);

    }
}
