/*
 * Extends HealthCommonModel with two 30-slot boolean arrays for oral and water state, all false at
 * construction.
 */
package com.torremex.module.health.model;

import android.app.Application;

public class HealthActivityHistoryModel extends HealthCommonModel {
    public HealthActivityHistoryModel(Application application) {
        super(application);
    }

    //口腔状态
    public boolean[] oralFlags = new boolean[30];
    //饮水状态
    public boolean[] waterFlags = new boolean[30];
}
