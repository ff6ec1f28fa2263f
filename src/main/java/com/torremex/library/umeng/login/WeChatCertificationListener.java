/*
 * Turns UMeng authorization events into LoginCallback calls for the certification flow, acting
 * only on WEIXIN events and ignoring other platforms. On completion it passes the openid and
 * accessToken entries of the result map, each replaced by an empty string when absent. Errors pass
 * the exception message, and a user cancel is reported as a failure carrying a fixed re-authorize
 * message.
 */
package com.torremex.library.umeng.login;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import login.LoginCallback;

/**
 * 微信认证监听
 */
public final class WeChatCertificationListener implements UMAuthListener {

    public final LoginCallback callback;

    public WeChatCertificationListener(LoginCallback callback) {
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
            callback.onFailure(throwable.getMessage());
        }
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform, int action) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            callback.onFailure("授权取消，请重新授权");
        }
    }
}
