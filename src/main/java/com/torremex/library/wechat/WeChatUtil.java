/*
 * Opens WeChat mini programs from custom-scheme links and is exposed as an ARouter provider with
 * an empty init. Both methods do nothing unless WeChat is installed, and both print and swallow
 * any launch exception. gotoWeChatLink strips its scheme and passes the rest to the shared
 * WechatProgram as a page path in the fixed mini program. gotoWeChatLink2 strips its own scheme
 * and splits the rest at the first '#' into a mini program user name and a path.
 */
package com.torremex.library.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import wechat.WeChatInstallUtil;

@Route(path = "/wechat/wechat_util")
public class WeChatUtil implements IProvider {

    @Override
    public void init(Context context) {
    }

    public void gotoWeChatLink(Context context, String url) {
        boolean hasWxInstalle = WeChatInstallUtil.isWeChatInstalled(context);
        if (hasWxInstalle) {
            url = url.replace("ocleanapplet://", "");
            WechatProgram weChatOpenMP = WechatProgram.getInstance(context);
            try {
                weChatOpenMP.launchMiniProgram(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void gotoWeChatLink2(Context context, String link) {
        boolean hasWxInstalle = WeChatInstallUtil.isWeChatInstalled(context);
        if (hasWxInstalle) {
            link = link.replace("ocleanapplet2://", "");

            //截取主路径
            String userName = link;
            // Without a '#', the whole remainder becomes the user name.
            if (TextUtils.isEmpty(link) || userName.length() == 0 || userName.indexOf("#") == -1) {
            } else {
                userName = userName.substring(0, userName.indexOf("#"));
            }

            //截取path路径
            String path = link;
            if (TextUtils.isEmpty(link) || path.length() == 0 || path.indexOf("#") == -1) {
                path = "";
            } else {
                path = path.substring(link.indexOf("#") + 1);
            }

            WechatProgram weChatOpenMP = WechatProgram.getInstance(context);
            try {
                // Links with no '#', or with nothing after it, open the home page path.
                if (TextUtils.isEmpty(path)) {
                    path = "pages/home/home";
                }
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                weChatOpenMP.api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
