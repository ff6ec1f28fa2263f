/*
 * Every Builder setter here ignores its argument and returns the same builder, so no chosen look
 * reaches anything.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the one-tap phone-number sign-in SDK (not served): the look of its login page. The
 * stand-in shows no such page, so the builder keeps nothing.
 */
public class AuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setWebNavTextSizeDp(int size) { return this; }
        public Builder setNumberSizeDp(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberTypeface(Typeface typeface) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setPrivacyOffsetY(int offset) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnTextSizeDp(int size) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setLogBtnToastHidden(boolean hidden) { return this; }

        /**
         * Gives an empty config, unlike the SDK, whose builder carries the chosen settings on to
         * its login page.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
