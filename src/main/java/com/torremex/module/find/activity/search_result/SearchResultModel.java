/*
 * Supplies the search screen with a FindService built by RetrofitManager against baseUrl, and with
 * the current user's id, which the activity uses to open that user's database for search history.
 */
package com.torremex.module.find.activity.search_result;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import api.FindService;

import account.UserManager;

import network.RetrofitManager;

/**
 * describe: 搜索的实现类
 */
public class SearchResultModel extends ActionModel {

    public FindService searchApi;
    public String userId;

    public SearchResultModel(Application application) {
        super(application);
        this.searchApi = (FindService) RetrofitManager.getInstance().create(FindService.class, baseUrl);
        this.userId = UserManager.getInstance().getUserId();
    }
}
