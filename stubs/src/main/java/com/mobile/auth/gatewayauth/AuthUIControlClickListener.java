package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in for the one-tap phone-number sign-in SDK (not served): clicks on its login page. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String data);
}
