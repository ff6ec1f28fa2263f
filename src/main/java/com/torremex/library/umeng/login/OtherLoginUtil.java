/*
 * Starts a WeChat sign-in through the UMeng social SDK and reports the result to a LoginCallback.
 * It is registered as an ARouter provider, so callers get it by route path, and its init does
 * nothing. Each public method wraps the callback in a new listener, turns on authorization before
 * user info is fetched, and then does one of two things. If WeChat is not installed it fails at
 * once; otherwise it calls getPlatformInfo, whose outcome arrives later through the listener. The
 * two methods differ only in the listener type, which changes how a user cancel is reported.
 */
package com.torremex.library.umeng.login;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.torremex.library.umeng.R$string;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.LogUtil;

import login.LoginCallback;

@Route(path = "/umeng_login/wechat_login")
public class OtherLoginUtil implements IProvider {   

    private UMShareAPI umShareAPI;

    @Override
    public void init(Context context) {
    }

    /**
     * 微信登录
     */
    public void toWeChatLogin(Activity activity, LoginCallback callback) {
        WeChatLoginListener weChatLoginListener = new WeChatLoginListener(callback);
        umShareAPI = UMShareAPI.get(activity);
        boolean installed = umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);

        // The config is applied to the shared API before the platform-info request is made.
        umShareAPI.setShareConfig(config);
        LogUtil.log("loginWechat" + installed);
        // When WeChat is missing, the callback fails synchronously and no SDK request is sent.
        if (!installed) {
            callback.onFailure(activity.getString(R$string.main_share_toast_wx));
        } else {
            umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, weChatLoginListener);
        }
    }

    /**
     * 微信认证
     */
    public void wechatCertification(Activity activity, LoginCallback callback) {
        WeChatCertificationListener weCertificationListener = new WeChatCertificationListener(callback);
        umShareAPI = UMShareAPI.get(activity);
        boolean installed = umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);
        if (!installed) {
            callback.onFailure(activity.getString(R$string.main_share_toast_wx));
        } else {
            //调起授权登录界面
            umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, weCertificationListener);
        }
    }
}
