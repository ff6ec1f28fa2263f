/*
 * Runs after an auth code request succeeds. It shows the success toast, then posts one event
 * through UserSession's companion, with the key and payload chosen by isAuthType.
 */
package com.norbetro.noopsychebrush.page.login.activity;

import com.torremex.library.base.mvvm.ActionModel;
import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.resource.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthCodeCallback implements Function1 {
    public final LoginViewModel controller;
    public final boolean isAuthType;

    public AuthCodeCallback(LoginViewModel controller, boolean isAuthType) {
        this.controller = controller;
        this.isAuthType = isAuthType;
    }

    @Override
    public final Object invoke(Object result) {
        String code = (String) result;
        int toastRes = R.string.login_dialog_authCode_success;
        controller.showToastById(toastRes);
        ActionModel model = controller.getActionModel();
        // When isAuthType is true, Boolean.TRUE is posted under "auth_type"; when it is false, the
        // Integer 3 is posted under "login_action". Observers of the two keys therefore receive
        // different payload types.
        if (isAuthType) {
            ((LoginModel) model).getClass();
            UserSession.Companion.postEvent(Boolean.TRUE, "auth_type");
        } else {
            ((LoginModel) model).getClass();
            UserSession.Companion.postEvent(Integer.valueOf(3), "login_action");
        }
        return Unit.INSTANCE;
    }
}
