/*
 * Wraps a WeChat API object created with a fixed app id and launches a fixed mini program through
 * it. getInstance lazily builds one shared instance with double-checked locking, passing the
 * application context so that no activity is kept alive. launchMiniProgram builds a launch request
 * aimed at ORIGINAL_ID_TORREMEX and sends it through that API. WeChatUtil also reaches into the
 * api field directly to send requests for other mini programs.
 */
package com.torremex.library.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatProgram {

    public static WechatProgram instance;
    public final IWXAPI api;

    private static final String ORIGINAL_ID_TORREMEX = "YOUR_MINI_PROGRAM_ID";

    public WechatProgram(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
    }

    public static WechatProgram getInstance(Context context) {
        if (instance == null) {
            synchronized (WechatProgram.class) {
                if (instance == null) {
                    instance = new WechatProgram(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty path opens the home page; the target is always ORIGINAL_ID_TORREMEX.
     */
    public final void launchMiniProgram(String path) throws RuntimeException {
        if (TextUtils.isEmpty(path)) {
            path = "pages/home/home";
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ORIGINAL_ID_TORREMEX;
        req.path = path;
        req.miniprogramType = 0;
        api.sendReq(req);
    }
}
