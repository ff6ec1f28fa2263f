/*
 * Model behind the search screen. On construction it creates a FindService client on the shared
 * RetrofitManager and records the current user's id once. That id selects the per-user database
 * that holds search history. saveSearchKeyword keeps each keyword in that history at most once by
 * deleting its rows before inserting it again.
 */
package com.torremex.module.find.activity.search;

import android.app.Application;
import android.text.TextUtils;

import tools.Analytics;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.mvvm.ActionModel;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.NewsSearchEntity;

import api.FindService;

import account.UserManager;

import dao.NewsSearchDao;

import net.RetrofitManager;

/**
 * 与搜索相关的数据处理。
 */
public class FindSearchModel extends ActionModel {

    public FindService findService;
    public RetrofitManager httpClient;
    public String userId;

    public FindSearchModel(Application application) {
        super(application);

        httpClient = RetrofitManager.getInstance();
        findService = httpClient.create(FindService.class, baseUrl);
        ((BaseApplication) application).getClass();
        // Captured once, so this instance keeps using this id even if the signed-in user later
        // changes.
        userId = UserManager.getInstance().getUserId();
    }

    /**
     * 保存当前到历史搜索记录中去。
     * @param keyword 关键字
     */
    public final void saveSearchKeyword(String keyword) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is stored.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        NewsSearchDao ds = UserDatabase.getInstance(application, userId).newsSearchDao();

        // Deleting rows with the same text before inserting keeps one row per keyword with the
        // latest time; for example, saving "abc" twice leaves a single "abc" row stamped with the
        // second save.
        ds.deleteByText(keyword);

        NewsSearchEntity entity = new NewsSearchEntity();
        entity.setText(keyword);
        entity.setAddTime(Analytics.currentTime());

        ds.insert(entity);
    }
}
