/*
 * Adds nothing to HealthCommonModel; all loading and scoring comes from that base.
 */
package com.torremex.module.health.model;

import android.app.Application;

public class HealthActivityDetailModel extends HealthCommonModel {
    public HealthActivityDetailModel(Application application) {
        super(application);
    }
}
