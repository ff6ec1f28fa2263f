/*
 * Receives third-party authorization results through UMAuthListener and turns a successful one
 * into a user-info request. On completion it copies the open id, avatar URL and name from the
 * result map into public fields. It then asks RetrofitManager to fetch user info, handing this
 * model and the context to UserInfoCallback. Errors and cancellations go to the OtherLoginCallback
 * field, which the caller must assign before authorization starts, since both handlers dereference
 * it.
 */
package com.norbetro.noopsychebrush.model.login;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.listener.OtherLoginCallback;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.HashMap;
import java.util.Map;

import callback.UserInfoCallback;

public class LoginModel implements UMAuthListener {

    public Context context;

    public RetrofitManager retrofitManager;

    public OtherLoginCallback callback;

    //用户信息接口
    public UserInfoBeanModel userInfoModel;

    /**
     * Starts at 2; setLoginType2 does not change it, because it writes only to LoginInfoConfig.
     */
    public int loginType = 2;

    public String accessToken;
    public String openId;
    public String avatarUrl;
    public String nickname;

    /**
     * 构造方法
     *
     * @param _context
     */
    public LoginModel(Context _context) {
        context = _context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 设置登录类型
     */
    public final void setLoginType2(String type) {
        LoginInfoConfig.getInstance().setLoginType(type);
    }

    @Override
    public final void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public final void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Each missing key becomes an empty string, so the stored fields and the request
        // parameters are never null.
        String openId = map.get("openid") == null ? "" : map.get("openid");
        String headImg = map.get("iconurl") == null ? "" : map.get("iconurl");
        String name = map.get("name") == null ? "" : map.get("name");
        String accessToken = map.get("access_token") == null ? "" : map.get("access_token");

        this.openId = openId;
        this.avatarUrl = headImg;
        this.nickname = name;

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("openid", openId);
        String url = "https://api.weixin.qq.com/sns/userinfo";
        // The token and open id are the only parameters sent; the response is handled by
        // UserInfoCallback, not in this class.
        retrofitManager.getDefaultServiceApi(url, params, new UserInfoCallback(this, context));
    }

    @Override
    public final void onError(SHARE_MEDIA m, int e, Throwable throwable) {
        callback.onErr(context.getString(R.string.blue_ready_main_connect_error));
    }

    @Override
    public final void onCancel(SHARE_MEDIA share_media, int i) {
        callback.onCancel();
    }
}
