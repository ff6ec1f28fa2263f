package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the one-tap phone-number sign-in SDK (not served). This machine has no mobile
 * carrier: the carrier is "unknown", and a token request fails with the SDK's "mobile network
 * unavailable" code (600008), so the app signs in by its other ways.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public String getCurrentCarrierName() {
        return "unknown";
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"mobile network unavailable\"}");
        }
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {}
    public void setUIClickListener(AuthUIControlClickListener listener) {}
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {}
    public void removeAuthRegisterXmlConfig() {}
    public void removeAuthRegisterViewConfig() {}
    public void removePrivacyAuthRegisterViewConfig() {}
    public void removePrivacyRegisterXmlConfig() {}
    public void setAuthUIConfig(AuthUIConfig config) {}
    public void quitLoginPage() {}
    public void hideLoginLoading() {}
    public void keepAuthPageLandscapeFullSreen(boolean keep) {}
    public void expandAuthPageCheckedScope(boolean expand) {}
    public void setAuthPageUseDayLight(boolean dayLight) {}
}
