/*
 * Gives the address screens one API interface for address calls, created on the shared
 * RetrofitManager instance against the baseUrl inherited from ActionModel.
 */
package com.torremex.module.map.page.address;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import addressapi.AddressApi;
import httpclient.RetrofitManager;

public class AddressModel extends ActionModel {

    public AddressApi addressApi;
    public RetrofitManager retrofitClient;

    public AddressModel(Application application) {
        super(application);
        retrofitClient = RetrofitManager.getInstance();
        addressApi = retrofitClient.create(AddressApi.class, baseUrl);
    }

}
