/*
 * Holds a Context, the RetrofitManager singleton obtained at construction and a deviceMac string
 * that callers set and read directly.
 */
package com.norbetro.noopsychebrush.model.connect;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class ConnectBindModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String deviceMac;

    public ConnectBindModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
