/*
 * Model for the password page that creates the account API service on the shared RetrofitManager
 * with the inherited baseUrl. It also keeps the UserConfig singleton whose preferences supply the
 * stored phone number.
 */
package com.torremex.module.mine.activity.password;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import config.UserConfig;

import network.RetrofitManager;

import api.AccountApiService;

public class UpdatePasswordModel extends ActionModel {
    public AccountApiService apiService;
    public RetrofitManager retrofitManager;
    public UserConfig userConfig;

    public UpdatePasswordModel(Application application) {
        super(application);
        this.apiService =
                (this.retrofitManager = RetrofitManager.getInstance())
                        .create(AccountApiService.class, baseUrl);
        userConfig = UserConfig.getInstance();
    }
}
