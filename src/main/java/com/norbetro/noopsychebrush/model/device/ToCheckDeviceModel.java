/*
 * Holds state for a device-check screen: the Context, a pendingDevice string set by callers, and
 * the shared RetrofitManager fetched in the constructor.
 */
package com.norbetro.noopsychebrush.model.device;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class ToCheckDeviceModel {

    public String pendingDevice;

    public Context context;
    public RetrofitManager retrofitManager;

    public ToCheckDeviceModel(Context context) {
        this.context = context;
        this.retrofitManager = RetrofitManager.getInstance();
    }

}
