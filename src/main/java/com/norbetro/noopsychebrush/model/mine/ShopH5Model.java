/*
 * Supplies the encrypted user info string, read from the login cache, for the shop web page.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class ShopH5Model {

    public final String tag = this.getClass().getSimpleName();

    public Context context;

    public ShopH5Model(Context context) {
        this.context = context;
    }

    /**
     * 加载加密参数
     */
    public final String loadDesUserInfo() {
        String desUserInfo = LoginInfoConfig.getInstance().getDesUserInfo();
        // A missing value is reported to Bugly as a caught exception labelled with a scene tag and
        // this class's name, but the null or empty value is still returned, so callers must handle
        // it.
        if (TextUtils.isEmpty(desUserInfo)) {
            CrashReport.setUserSceneTag(context, 192989);
            CrashReport.postCatchedException(new Throwable(tag));
        }
        return desUserInfo;
    }
}
