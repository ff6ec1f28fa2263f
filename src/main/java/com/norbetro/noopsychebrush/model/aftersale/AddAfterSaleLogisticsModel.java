/*
 * Holds a Context, the RetrofitManager singleton obtained at construction and a logisticsNo string
 * that callers set and read directly.
 */
package com.norbetro.noopsychebrush.model.aftersale;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class AddAfterSaleLogisticsModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String logisticsNo;

    public AddAfterSaleLogisticsModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
