/*
 * Model for the circle screen. On construction it creates a FindService against the inherited
 * baseUrl and at once sends the circle-list request, with a FindCircleCallback built around this
 * model to receive the result.
 */
package com.torremex.module.find.activity.circle;

import android.app.Application;

import circle.FindCircleCallback;

import com.torremex.library.base.mvvm.ActionModel;

import api.FindService;

import request.ApiCall;

import net.RetrofitManager;

public class FindCircleModel extends ActionModel {

    public RetrofitManager httpClient;
    public FindService findService;

    public FindCircleModel(Application application) {
        super(application);

        httpClient = RetrofitManager.getInstance();
        findService = httpClient.create(FindService.class, baseUrl);
        // Because the request is sent in the constructor, every new instance fetches the list
        // again.
        ApiCall apiCall = findService.getCircleList();
        httpClient.execute(apiCall, new FindCircleCallback(this));
    }
}
