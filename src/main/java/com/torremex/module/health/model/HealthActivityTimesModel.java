/*
 * Uses the same base model as the other health models, but overrides loadHistory and marks it
 * final so no subclass can replace it.
 */
package com.torremex.module.health.model;

import android.app.Application;

import callback.LoadCallback;

public class HealthActivityTimesModel extends HealthCommonModel {
    public HealthActivityTimesModel(Application application) {
        super(application);
    }

    @Override
    public final void loadHistory(LoadCallback callback) {
        throw null;
    }
}
