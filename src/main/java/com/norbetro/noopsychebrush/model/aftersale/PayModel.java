/*
 * Holds a Context, the RetrofitManager singleton obtained at construction, and orderId and payType
 * strings that callers set and read directly.
 */
package com.norbetro.noopsychebrush.model.aftersale;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class PayModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String orderId;
    public String payType;

    public PayModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
