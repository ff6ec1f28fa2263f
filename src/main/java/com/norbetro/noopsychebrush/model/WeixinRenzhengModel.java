/*
 * Handles login and account binding through WeChat, keeping shared state in the LoginInfoConfig
 * singleton. loginByWeixin checks that the app is installed, then asks the Umeng share SDK for the
 * platform profile and reports openid, avatar, nickname and token through OtherLoginCallback.
 * Those openID and access_token values are what fetchUserInfo takes to query the userinfo endpoint
 * and parse the JSON into Unionid_WX_Request. bindWeixin posts the wxrelbind action with those
 * values plus the logged-in account fields, and on status 100 stores the returned DesUserId and
 * DesUserInfo. The remaining methods only read or write LoginInfoConfig.
 */
package com.norbetro.noopsychebrush.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.ResultCode;
import com.norbetro.noopsychebrush.entity.login.UnionidRequestErr;
import com.norbetro.noopsychebrush.entity.login.Unionid_WX_Request;
import com.norbetro.noopsychebrush.listener.OtherLoginCallback;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.utils.net.callback.DefaultStringCallback;
import com.norbetro.noopsychebrush.utils.net.callback.TorremexServiceCallback;

import java.util.HashMap;
import java.util.Map;

import params.UrlUtils;
import json.OnProgressListener;
import api.ApiRequest;
import callback.ResultCallback;

public class WeixinRenzhengModel {

    /**
     * Used as the message of the Throwable that bindWeixin reports to Bugly when DesUserInfo comes
     * back empty.
     */
    public String tag = getClass().getSimpleName();
    /**
     * Must be an Activity for loginByWeixin, which casts it; any other Context there throws
     * ClassCastException.
     */
    public Context context;
    public RetrofitManager retrofitManager;

    public WeixinRenzhengModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 从微信平台获取用户信息
     */
    public final void fetchUserInfo(String openID, String access_token, ResultCallback callback) {
        HashMap infoMap = android.support.v4.media.a_2.g("access_token", access_token, "openid", openID);
        // Transport failures reach onFailure below and pass only errMsg on, dropping the code,
        // while any received body arrives in onSuccess.
        retrofitManager.getDefaultServiceApi("https://api.weixin.qq.com/sns/userinfo", infoMap, new DefaultStringCallback(context) {
            @Override
            public void onSuccess(Object data) {
                // The cast expects DefaultStringCallback to deliver the body as a String; any
                // other type throws ClassCastException.
                String result = (String) data;
                // A non-empty body without an "error" key is parsed as user info; an empty body
                // ends in the generic authorization-failed message.
                if (!TextUtils.isEmpty(result) && !result.contains("\"error\"")) {
                    // OnProgressListener.fromJson does the JSON parsing here and for the error
                    // body below.
                    Unionid_WX_Request wx_request = new OnProgressListener().fromJson(result, Unionid_WX_Request.class);
                    callback.onSuccess(wx_request);
                } else {
                    // Reached only for an empty body or one containing "\"error\"", so a non-empty
                    // body here always also contains "error" and is parsed as an error object.
                    if (!TextUtils.isEmpty(result) && result.contains("error")) {
                        UnionidRequestErr err = new OnProgressListener().fromJson(result, UnionidRequestErr.class);
                        // The caller sees the server's error_description text rather than a local
                        // resource string.
                        callback.onFailure(err.error_description);
                    } else {
                        callback.onFailure(WeixinRenzhengModel.this.context.getString(R.string.login_authorization_failed));
                    }
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                callback.onFailure(errMsg);
            }
        });

    }

    /**
     * 获取微信登录提示语
     */
    public final String getWxTip() {
        // Only reads the tip already cached in LoginInfoConfig; nothing is fetched from the
        // network.
        return LoginInfoConfig.getInstance().getLoginWxTip();
    }

    /**
     * 微信授权
     */
    public final void loginByWeixin(final OtherLoginCallback callback) {
        // The Activity casts here and below rely on the model having been built with an Activity
        // context.
        UMShareAPI umShareAPI = UMShareAPI.get(context);
        umShareAPI.isAuthorize(((Activity) context), SHARE_MEDIA.WEIXIN);
        boolean isInstall = umShareAPI.isInstall(((Activity) context), SHARE_MEDIA.WEIXIN);
        // The config is set on the shared UMShareAPI before getPlatformInfo, so that this profile
        // request asks for authorization when fetching user info.
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(umShareConfig);
        // When WeChat is not installed, the caller gets the uninstall_weixin message and no SDK
        // request is started.
        if (!isInstall) {
            callback.onErr(context.getResources().getString(R.string.uninstall_weixin));
        } else {
            umShareAPI.getPlatformInfo(((Activity) context), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // Missing keys become empty strings, so the callback gets "" rather than null
                    // for each of these four values.
                    String openID = map.get("openid") == null ? "" : map.get("openid");
                    String headUrl = map.get("iconurl") == null ? "" : map.get("iconurl");
                    String nickName = map.get("name") == null ? "" : map.get("name");
                    String access_token = map.get("access_token") != null ? map.get("access_token") : "";
                    callback.onSuccess(2, openID, headUrl, nickName, access_token);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // The throwable's message is forwarded as is and may be null if the SDK
                    // supplies none.
                    callback.onErr(throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    // A user cancel is reported through onErr like an error, carrying the cancel
                    // string resource.
                    callback.onErr(WeixinRenzhengModel.this.context.getString(R.string.cancel));
                }
            });
        }
    }

    /**
     * 保存登录中的用户头像和昵称
     */
    public final void saveLoginProfile(String headUrl, String nickName) {
        // Overwrites any avatar and nickname already stored for the current login.
        LoginInfoConfig.getInstance().setLoginAvatar(headUrl);
        LoginInfoConfig.getInstance().setLoginNickName(nickName);
    }

    /**
     * 标识绑定微信信息的页面已显示过
     */
    public final void markWxRelPageShown() {
        // Sets the same flag value that bindWeixin writes on a status 100 reply.
        LoginInfoConfig.getInstance().setLoginIsOpenWxRelPage(1);
    }

    /**
     * 上报微信绑定信息到服务器
     */
    public final void bindWeixin(String unionid, String openID, String headUrl, String nickName, final ResultCallback callback) {
        // The user ID, app id and mobile are read from LoginInfoConfig at call time, so they
        // reflect whichever account is logged in when this runs.
        HashMap<String, Object> paramsMap = UrlUtils.createParams("Action", "wxrelbind");
        paramsMap.put("UserId", LoginInfoConfig.getInstance().getLoginUserId());//登录主账号ID
        paramsMap.put("OpeanAppId", LoginInfoConfig.getInstance().getLoginOpenAppId());
        paramsMap.put("OpenId", openID);
        paramsMap.put("UnionId", unionid);
        paramsMap.put("HeadUrl", headUrl);
        paramsMap.put("NickName", nickName);
        paramsMap.put("MobileOrEmail", LoginInfoConfig.getInstance().getLoginMoblie());
        // The reply arrives in onSuccess as a ResultCode, and failures arrive in onFailure.
        retrofitManager.postTorremexApi(new ApiRequest(), paramsMap, new TorremexServiceCallback(context) {
            @Override
            public void onSuccess(Object data) {
                ResultCode obj = (ResultCode) data;
                // Only status 100 stores the Des fields and the page flag; any other status still
                // reaches callback.onSuccess below, so the caller must check Status.
                if (obj.Status == 100) {
                    LoginInfoConfig.getInstance().setDesUserId(obj.DesUserId);
                    LoginInfoConfig.getInstance().setDesUserInfo(obj.DesUserInfo);
                    LoginInfoConfig.getInstance().setLoginIsOpenWxRelPage(1);
                }
                // Runs for any status, so an empty DesUserInfo after a non-100 reply is also
                // reported to Bugly as a caught exception.
                if (TextUtils.isEmpty(obj.DesUserInfo)) {
                    CrashReport.setUserSceneTag(WeixinRenzhengModel.this.context, 192989);
                    CrashReport.postCatchedException(new Throwable(WeixinRenzhengModel.this.tag));
                }
                // The unionid is saved whatever the Status, before the caller is notified.
                LoginInfoConfig.getInstance().setLoginUnionid(unionid);
                callback.onSuccess(obj);
            }

            @Override
            public void onFailure(int code, String errMsg) {
                // Only errMsg is passed on; the numeric code is dropped.
                callback.onFailure(errMsg);
            }
        });
    }

}
