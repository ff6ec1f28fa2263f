/*
 * Acts as a two-argument error callback for login requests. For either kind it closes the loading
 * dialog, and neither the code nor the message changes what happens.
 */
package com.norbetro.noopsychebrush.page.login.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginErrorCallback implements Function2 {
    public final int kind;
    public final LoginViewModel controller;

    public LoginErrorCallback(LoginViewModel controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object code, Object msg) {
        int kind = this.kind;
        ((Integer) code).intValue();
        String message = (String) msg;
        switch (kind) {
            case 0: {
                controller.dismissLoadingDialog();
                return Unit.INSTANCE;
            }
            default: {
                controller.dismissLoadingDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
