/*
 * Model for the main mine screen that sets up the shared Retrofit client and account API, the
 * public database, the user config and a lazily created SingletonHolder, and reads the tabs stored
 * per language in pages of eight.
 */
package com.torremex.module.mine.activity.main;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.entity.publicc.MineTabEntity;

import holder.SingletonHolder;

import java.util.List;

import account.UserConfig;

import http.RetrofitManager;

import api.AccountApiService;

/**
 * @description 我的-主界面M
 */
public class MineModel extends BaseBleModel {

    public PublicDatabase database;
    public UserConfig userManager;
    public SingletonHolder singleton;
    public AccountApiService api;
    public RetrofitManager retrofitClient;

    public MineModel(Application application) {
        super(application);
        retrofitClient = RetrofitManager.getInstance();
        api = retrofitClient.create(AccountApiService.class, baseUrl);
        database = PublicDatabase.getInstance(application);
        userManager = UserConfig.getInstance();
        // lazily create the shared instance
        if (SingletonHolder.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new SingletonHolder();
                }
            }
        }
        singleton = SingletonHolder.instance;
    }

    /**
     * Returns every tab for the language when page is -1, null when the DAO gives null, else the
     * slice for that zero-based page. Example with 20 tabs: page 0 gives indices 0 to 7, page 2
     * gives 16 to 19 because 24 exceeds 20. page times 8 must not exceed the list size, or subList
     * throws.
     */
    public final List<MineTabEntity> getPage(int page, String lang) {
        List<MineTabEntity> entities = database.mineTabDao().getTabs(lang);
        if (entities == null) return null;
        if (page == -1) return entities;
        int page_size = 8;
        if ((page + 1) * page_size > entities.size()) {
            return entities.subList(page * page_size, entities.size());
        } else {
            return entities.subList(page * page_size, (page + 1) * page_size);
        }
    }

}
