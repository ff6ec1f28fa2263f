/*
 * Holds a Context, the shared RetrofitManager fetched at construction, and a dataKey and dataValue
 * pair that callers fill in; it has no logic of its own.
 */
package com.norbetro.noopsychebrush.model.dunhunag;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class DunHuangModel {

    public Context context;
    public RetrofitManager retrofitManager;
    public String dataKey;
    public String dataValue;

    public DunHuangModel(Context context) {
        this.context = context;
        this.retrofitManager = RetrofitManager.getInstance();
    }

}
