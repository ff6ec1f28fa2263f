/*
 * Plain holder of the context and the shared Retrofit manager for the user info screen.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;

public class UserInfoModel {

    public Context context;

    public RetrofitManager retrofitManager;

    public UserInfoModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }
}
