/*
 * Click handler that moves the navigation graph from the first login destination to the
 * phone-login destination.
 */
package com.torremex.module.login.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.norbetro.noopsychebrush.R;

/**
 * 手机号登录按钮
 */
public final class PhoneLoginClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        NavController navController = Navigation.findNavController(v);
        CharSequence route = navController.getCurrentDestination().getLabel();
        // Navigates only while the current label is login_first, so a second tap after leaving
        // that screen is ignored.
        if (TextUtils.equals(route, "login_first")) {
            navController.navigate(R.id.login_phone, null);
        }
    }
}
