/*
 * Opens a WeChat mini program through the WeChat OpenSDK. One shared instance holds an IWXAPI
 * handle created with the application context. launchMiniProgram builds a launch request for a
 * page path and sends it through that handle.
 */
package com.norbetro.noopsychebrush.activity.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatMiniProgram {

    public static WechatMiniProgram instance;
    public IWXAPI api;

    public WechatMiniProgram(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
    }

    public static WechatMiniProgram getInstance(Context context) {
        if (instance == null) {
            synchronized (WechatMiniProgram.class) {
                if (instance == null) {
                    // Passing the application context means the cached singleton holds no
                    // Activity.
                    instance = new WechatMiniProgram(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void launchMiniProgram(String path) throws RuntimeException {

        if (TextUtils.isEmpty(path)) {
            // A null or empty path falls back to the home page path.
            path = "pages/home/home";
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_USERNAME"; //拉起的小程序的username
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版

        api.sendReq(req);
    }
}
