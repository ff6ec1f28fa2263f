/*
 * Holds a Context plus device and user IDs; only the Context is set by the constructor.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

public class AutoMatchPlanModel {
    public Context context;
    public String deviceId;
    public String userId;

    public AutoMatchPlanModel(Context context) {
        this.context = context;
    }
}
