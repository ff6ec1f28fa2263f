/*
 * Holds a Context and the RetrofitManager singleton obtained at construction, with no further
 * state or behaviour.
 */
package com.norbetro.noopsychebrush.model.address;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class EditAddressModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public EditAddressModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
