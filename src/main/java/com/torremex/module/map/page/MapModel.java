/*
 * Model for the map page that adds nothing to ActionModel beyond passing the Application up.
 */
package com.torremex.module.map.page;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

public class MapModel extends ActionModel {
    public MapModel(Application application) {
        super(application);
    }

}
