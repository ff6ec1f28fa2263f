/*
 * Adds a used-days lookup to HealthCommonModel: it returns -1 when deviceMac is empty, otherwise
 * the DAO's count for that MAC.
 */
package com.torremex.module.health.model;

import android.app.Application;
import android.text.TextUtils;

public class HealthFragmentModel extends HealthCommonModel {
    public HealthFragmentModel(Application application) {
        super(application);
    }

    public final int getUsedDays() {
        if (TextUtils.isEmpty(deviceMac)) {
            return -1;
        } else {
            return database.healthDao().getUsedDays(deviceMac);
        }
    }
}
