/*
 * Adds nothing to HealthCommonModel; all loading and scoring comes from that base.
 */
package com.torremex.module.health.model;

import android.app.Application;

public class HealthActivityScoreModel extends HealthCommonModel {
    public HealthActivityScoreModel(Application application) {
        super(application);
    }
}
