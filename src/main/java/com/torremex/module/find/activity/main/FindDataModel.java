/*
 * Model for the main find data screen; it adds nothing to ActionModel beyond its constructor.
 */
package com.torremex.module.find.activity.main;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

public class FindDataModel extends ActionModel {

    public FindDataModel(Application application) {
        super(application);
    }
}
