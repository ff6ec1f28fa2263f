/*
 * Turns UMeng authorization events for WEIXIN into LoginCallback calls for the sign-in flow and
 * drops events from other platforms. On completion it forwards the openid and accessToken entries,
 * sending an empty string for any that is missing. Errors forward the throwable's message, and a
 * user cancel calls the callback's onCancel rather than onFailure.
 */
package com.torremex.library.umeng.login;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import login.LoginCallback;

public final class WeChatLoginListener implements UMAuthListener {

    public final LoginCallback callback;

    public WeChatLoginListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public final void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            String openId = data.get("openid") == null ? "" : data.get("openid");
            String authCode = data.get("accessToken") != null ? data.get("accessToken") : "";
            callback.onSuccess(openId, authCode);
        }
    }

    @Override
    public final void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            // Throwable.getMessage can return null, and that null is passed on unchanged.
            callback.onFailure(throwable.getMessage());
        }
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform, int action) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            callback.onCancel();
        }
    }
}
