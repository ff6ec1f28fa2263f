/*
 * Holds the shared RetrofitManager and an AdvertService created from it against the inherited
 * baseUrl, for the advertising screen's requests.
 */
package com.norbetro.noopsychebrush.activity.ad;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import network.RetrofitManager;

import advertapi.AdvertService;

public class AdvertisingModel extends ActionModel {

    public RetrofitManager provider;
    public AdvertService advertService;

    public AdvertisingModel(Application application) {
        super(application);
        provider = RetrofitManager.getInstance();
        advertService = provider.create(AdvertService.class, baseUrl);
    }
}
