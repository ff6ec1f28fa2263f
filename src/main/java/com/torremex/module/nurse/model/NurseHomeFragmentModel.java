/*
 * Holds no state or logic of its own; it passes the application to NurseBaseModel and inherits
 * everything else.
 */
package com.torremex.module.nurse.model;

import android.app.Application;

import com.torremex.module.nurse.base.NurseBaseModel;

public class NurseHomeFragmentModel extends NurseBaseModel {

    public NurseHomeFragmentModel(Application application) {
        super(application);
    }

}
