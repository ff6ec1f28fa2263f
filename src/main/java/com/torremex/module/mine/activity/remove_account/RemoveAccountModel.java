/*
 * Data layer for account removal: it exposes the RetrofitManager singleton and an
 * AccountApiService built against the inherited baseUrl, which the pages use directly to send
 * requests.
 */
package com.torremex.module.mine.activity.remove_account;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import k6.UserManager;

import o6.RetrofitManager;

import za.AccountApiService;

public class RemoveAccountModel extends ActionModel {
    public RetrofitManager retrofit = RetrofitManager.getInstance();
    /**
     * Field initializers run after ActionModel's constructor returns, so baseUrl already holds
     * whatever that constructor assigned.
     */
    public AccountApiService apiService = retrofit.create(AccountApiService.class, baseUrl);

    public RemoveAccountModel(Application application) {
        super(application);
        UserManager.getInstance();
    }
}
