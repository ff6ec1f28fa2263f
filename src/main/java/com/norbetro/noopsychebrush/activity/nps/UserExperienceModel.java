/*
 * Model for the survey screen; it holds a service interface built from the shared RetrofitManager
 * instance against the inherited baseUrl.
 */
package com.norbetro.noopsychebrush.activity.nps;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torremex.library.base.mvvm.BaseBleModel;

import o6.RetrofitManager;
import qd.UserExperienceApi;

public class UserExperienceModel extends BaseBleModel {

    public RetrofitManager retrofitManager;
    /**
     * Field initializers run after super(application) returns, so create receives baseUrl as the
     * superclass set it.
     */
    public UserExperienceApi api = (UserExperienceApi) (retrofitManager = RetrofitManager.getInstance()).create(UserExperienceApi.class, baseUrl);
    public UserExperienceModel(@NonNull Application application) {
        super(application);
    }


}
