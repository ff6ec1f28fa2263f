/*
 * Holds a Context, the RetrofitManager singleton obtained at construction and an address string
 * that callers set and read directly.
 */
package com.norbetro.noopsychebrush.model.address;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class AddAddressModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String address;

    public AddAddressModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

}
