/*
 * Holds the context, the shared Retrofit manager and the logged-in user id for the feedback
 * screen. The user id is read once at construction, so a later login change is not reflected
 * unless the field is reassigned.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class FeedbackModel {

    public Context context;

    public String loginUserId;

    public RetrofitManager retrofitManager;

    public FeedbackModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
        loginUserId = LoginInfoConfig.getInstance().getLoginUserId();
    }
}
