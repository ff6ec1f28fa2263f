/*
 * Holds a Context, a dataKey string for callers to set and the shared RetrofitManager fetched in
 * the constructor; there is no other logic.
 */
package com.norbetro.noopsychebrush.model.healthy;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class HealthyFenBuModel {

    public Context context;
    public RetrofitManager retrofitManager;
    public String dataKey;

    public HealthyFenBuModel(Context context) {
        this.context = context;
        this.retrofitManager = RetrofitManager.getInstance();
    }

}
