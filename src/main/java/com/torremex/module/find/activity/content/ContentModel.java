/*
 * Model for the content screen. It prepares a FindService client on the shared RetrofitManager and
 * holds paging fields that start at page 1, and unlike the circle model it sends no request on
 * construction.
 */
package com.torremex.module.find.activity.content;

import android.app.Application;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.mvvm.ActionModel;

import api.FindService;

import net.RetrofitManager;

public class ContentModel extends ActionModel {

    public RetrofitManager httpClient;
    public FindService findService;
    public int pageIndex = 1;
    public int pageSize = 0;


    public ContentModel(Application application) {
        super(application);

        httpClient = RetrofitManager.getInstance();
        findService = httpClient.create(FindService.class, baseUrl);
        ((BaseApplication) application).getClass();
    }
}
