/*
 * Login-screen model that builds a LoginService client once, in the constructor, from the shared
 * RetrofitManager and the inherited baseUrl, and keeps both in public fields.
 */
package com.torremex.module.login.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torremex.library.base.mvvm.ActionModel;

import net.RetrofitManager;
import service.LoginService;

public class LoginModel extends ActionModel {
    public RetrofitManager retrofitManager;

    public LoginService loginService;

    public LoginModel(@NonNull Application application) {
        super(application);
        loginService = (LoginService) (retrofitManager = RetrofitManager.getInstance()).create(LoginService.class, baseUrl);
    }

    @Override
    public void release() {

    }

}
