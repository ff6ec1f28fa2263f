package com.mobile.auth.gatewayauth;

/** Stand-in for the one-tap phone-number sign-in SDK (not served): its token result callback. */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
