package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Stand-in for the one-tap phone-number sign-in SDK (not served): styles a custom login page layout. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
