/*
 * Plain holder for the settings screen: the context, the shared Retrofit manager, user and device
 * ids, and a tag holding the runtime class's simple name.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class SettingModel {

    public final String tag = this.getClass().getSimpleName();

    public Context context;

    public RetrofitManager retrofitManager;

    public String userId;

    public String deviceId;

    public SettingModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
