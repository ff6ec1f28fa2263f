/*
 * Holds the context, the shared Retrofit manager and the logged-in user id for the password change
 * screen; the user id is captured once at construction from the login cache.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class UpdatePasswordModel {

    public Context context;

    public String loginUserId;

    public RetrofitManager retrofitManager;

    public UpdatePasswordModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
        loginUserId = LoginInfoConfig.getInstance().getLoginUserId();
    }
}
