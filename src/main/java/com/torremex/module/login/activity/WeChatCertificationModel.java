/*
 * ActionModel whose constructor builds a LoginApi service from the ApiClient singleton against the
 * inherited baseUrl, and exposes a UMShareAPI field for callers to fill.
 */
package com.torremex.module.login.activity;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;
import com.umeng.socialize.UMShareAPI;

import api.LoginApi;

import network.ApiClient;

public class WeChatCertificationModel extends ActionModel {

    public ApiClient serviceLocator;
    public LoginApi wechatService;
    /**
     * The constructor leaves this null; it is assigned from outside before use.
     */
    public UMShareAPI shareApi;


    public WeChatCertificationModel(Application application) {
        super(application);
        serviceLocator = ApiClient.getInstance();
        wechatService = (LoginApi) serviceLocator.create(LoginApi.class, baseUrl);
    }

}
