/*
 * Returns the stored desUserInfo string and files a Bugly crash report when it is missing.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class TreasureBoxModel {
    public Context context;
    public RetrofitManager retrofitManager;

    public String tag = getClass().getSimpleName();

    public UserDatabase database;

    public TreasureBoxModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    public final String getUserInfo() {
        String userId = LoginInfoConfig.getInstance().getDesUserInfo();
        if(TextUtils.isEmpty(userId)) {
            // An empty or null value tags the report scene and posts a caught exception named by
            // the class's simple name, yet the same empty value is still returned.
            CrashReport.setUserSceneTag(context,192989);
            CrashReport.postCatchedException(new Throwable(tag));
        }
        return userId;
    }
}
