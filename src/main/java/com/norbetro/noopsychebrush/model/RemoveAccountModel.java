/*
 * Holds a Context and the shared RetrofitManager for account removal; it defines no methods of its
 * own.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class RemoveAccountModel {
    public RetrofitManager retrofitManager;
    public Context context;


    public RemoveAccountModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
