/*
 * Plain holder of the context, the shared Retrofit manager and the user and device ids for the NPS
 * screen.
 */
package com.norbetro.noopsychebrush.model.nps;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class NpsModel {

    public Context context;

    public RetrofitManager retrofitManager;

    public String userId;

    public String deviceId;

    public NpsModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
