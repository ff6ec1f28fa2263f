/*
 * Turns a login response into the view model's initUser call. Both kinds run the same logic and
 * pass true only for a non-null UserLogin whose isNew returns true.
 */
package com.norbetro.noopsychebrush.page.login.activity;

import com.torremex.library.network.bean.UserLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginNewUserCallback implements Function1 {
    public final int kind;
    public final LoginViewModel controller;

    public LoginNewUserCallback(LoginViewModel controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object userInfo) {
        switch (kind) {
            case 0: {
                UserLogin user = (UserLogin) userInfo;
                // For a null user, !(true || …) gives false; for a user whose isNew is true,
                // !(false || false) gives true.
                boolean flag = !(user == null || !user.isNew());
                controller.initUser(flag);
                return Unit.INSTANCE;
            }
            default: {
                UserLogin user2 = (UserLogin) userInfo;
                boolean flag2 = !(user2 == null || !user2.isNew());
                controller.initUser(flag2);
                return Unit.INSTANCE;
            }
        }
    }
}
