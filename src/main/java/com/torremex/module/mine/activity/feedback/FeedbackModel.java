/*
 * Holds what the feedback screen uses directly: an account API built by the shared Retrofit
 * manager at the base URL, that manager for subscribing calls, and the user manager that supplies
 * the user id.
 */
package com.torremex.module.mine.activity.feedback;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import account.UserManager;

import http.RetrofitManager;

import api.AccountApiService;

/**
 * @description 意见反馈
 */
public class FeedbackModel extends ActionModel {
    public AccountApiService api;
    public RetrofitManager retrofitClient;
    public UserManager userInfo;

    public FeedbackModel(Application application) {
        super(application);
        retrofitClient = RetrofitManager.getInstance();
        api = retrofitClient.create(AccountApiService.class, baseUrl);
        userInfo = UserManager.getInstance();
    }
}
