/*
 * Model for the search screen; it only passes the Application to ActionModel.
 */
package com.torremex.module.device.activity.search;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

public class SearchModel extends ActionModel {
    public SearchModel(Application application) {
        super(application);
    }
}
