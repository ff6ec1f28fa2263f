/*
 * Gives the WeChat certification screen its network access: the constructor takes the instance
 * returned by RetrofitManager.getInstance() and builds an AccountApiService against the inherited
 * baseUrl.
 */
package com.torremex.module.mine.activity.wechat;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import network.RetrofitManager;
import service.AccountApiService;

public class WeChatCertificationModel extends ActionModel {
    public RetrofitManager httpClient;
    public AccountApiService api;

    public WeChatCertificationModel(Application application) {
        super(application);
        httpClient = RetrofitManager.getInstance();
        api = httpClient.create(AccountApiService.class, baseUrl);
    }
}
