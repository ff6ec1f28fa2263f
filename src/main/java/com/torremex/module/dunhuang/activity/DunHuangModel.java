/*
 * Holds the HTTP client from RetrofitManager.getInstance and a PigmentApiService created against
 * the inherited baseUrl; the activity uses them for its pigment query and repair calls.
 */
package com.torremex.module.dunhuang.activity;

import android.app.Application;

import com.torremex.library.base.mvvm.BaseBleModel;

import o6.RetrofitManager;

import x8.PigmentApiService;

public class DunHuangModel extends BaseBleModel {

    public PigmentApiService apiService;
    public RetrofitManager httpClient;

    public DunHuangModel(Application application) {
        super(application);
        httpClient = RetrofitManager.getInstance();
        apiService = httpClient.create(PigmentApiService.class, baseUrl);
    }
}
