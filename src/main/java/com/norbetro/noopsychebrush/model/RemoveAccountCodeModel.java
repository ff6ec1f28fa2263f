/*
 * Holds a Context and the shared RetrofitManager for the account-removal code step; it has no
 * methods.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class RemoveAccountCodeModel {
    public RetrofitManager retrofitManager;
    public Context context;

    public RemoveAccountCodeModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
