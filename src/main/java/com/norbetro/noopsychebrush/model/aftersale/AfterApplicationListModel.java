/*
 * Holds a Context, the RetrofitManager singleton obtained at construction and an applicationNo
 * string that callers set and read directly.
 */
package com.norbetro.noopsychebrush.model.aftersale;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class AfterApplicationListModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String applicationNo;

    public AfterApplicationListModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
