/*
 * Provides SettingActivity with the inherited getWebBaseUrl, and exposes the RetrofitManager
 * singleton and an AccountApiService created against baseUrl.
 */
package com.torremex.module.mine.activity.set;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import o6.RetrofitManager;

import za.AccountApiService;

/**
 * 设置界面的仓库层
 */
public class SettingModel extends ActionModel {
    public RetrofitManager retrofit = RetrofitManager.getInstance();
    /**
     * Initialized after ActionModel's constructor runs, so it uses the baseUrl that constructor
     * set.
     */
    public AccountApiService apiService = retrofit.create(AccountApiService.class, baseUrl);

    public SettingModel(Application application) {
        super(application);
    }
}
