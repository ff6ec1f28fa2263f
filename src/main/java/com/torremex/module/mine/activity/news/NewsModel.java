/*
 * Model for the messages page that builds the account API service from the RetrofitManager
 * singleton and the baseUrl inherited from ActionModel, and keeps paging fields with their start
 * values.
 */
package com.torremex.module.mine.activity.news;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import network.RetrofitManager;

import api.AccountApiService;

public class NewsModel extends ActionModel {
    public AccountApiService apiService;
    public RetrofitManager retrofitManager;
    public int pageNo = 0;
    public int lastMessageId = -1;

    public NewsModel(Application application) {
        super(application);
        // One expression stores the manager in its field and creates the service from it, so both
        // refer to the same RetrofitManager instance.
        this.apiService =
                (this.retrofitManager = RetrofitManager.getInstance())
                        .create(AccountApiService.class, baseUrl);
    }
}
