/*
 * Click handler that moves the navigation graph from the password-login destination to the
 * code-login destination.
 */
package com.torremex.module.login.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.norbetro.noopsychebrush.R;

/**
 * 验证码登录按钮
 */
public final class CodeLoginClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        NavController navController = Navigation.findNavController(v);
        CharSequence route = navController.getCurrentDestination().getLabel();
        // Navigates only while the current label is login_pwd, so a second tap after the first
        // navigation has left that screen is ignored.
        if (TextUtils.equals(route, "login_pwd")) {
            navController.navigate(R.id.login_code, null);
        }
    }
}
