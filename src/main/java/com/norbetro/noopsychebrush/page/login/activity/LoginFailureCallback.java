/*
 * Reports a login failure message as a toast. Kind 0 only shows the toast, while any other kind
 * also closes the loading dialog.
 */
package com.norbetro.noopsychebrush.page.login.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginFailureCallback implements Function2 {
    public final int kind;
    public final LoginViewModel controller;

    public LoginFailureCallback(LoginViewModel controller, int kind) {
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
                controller.showToast(message);
                return Unit.INSTANCE;
            }
            default: {
                // The toast is shown before the dialog is dismissed, and both calls go to the same
                // view model.
                LoginViewModel vm = controller;
                vm.showToast(message);
                vm.dismissLoadingDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
