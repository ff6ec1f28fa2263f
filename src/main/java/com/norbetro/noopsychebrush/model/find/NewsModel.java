/*
 * Holds the shared RetrofitManager, a search keyword and a page size of ten for a news screen, and
 * reads login state from LoginInfoConfig. loadUserInfo returns the stored Des user info string and
 * reports to Bugly when it is empty. isWxRelPageOpen turns the stored login flag into a boolean.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class NewsModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String tag = getClass().getSimpleName();
    public String pageSize = "10";

    public String keyword;


    public NewsModel(Context context) {
        this.context = context;
        this.retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取用户信息
     */
    public final String loadUserInfo() {
        String userInfoDes = LoginInfoConfig.getInstance().getDesUserInfo();
        if (TextUtils.isEmpty(userInfoDes)) {
            // An empty value is still returned to the caller. The report only sets a scene tag and
            // posts a Throwable named after this class.
            CrashReport.setUserSceneTag(context, 192989);
            CrashReport.postCatchedException(new Throwable(tag));
        }
        return userInfoDes;
    }

    /**
     * 根据服务器返回的登录响应字段判断是否显示关联界面
     */
    public final boolean isWxRelPageOpen() {
        boolean isOpenWxPage = false;
        int loginIsOpenWxRelPage = LoginInfoConfig.getInstance().getLoginIsOpenWxRelPage();
        // Only the value 1 opens the page; 0 or any other value gives false.
        if (loginIsOpenWxRelPage == 1) {
            isOpenWxPage = true;
        }
        return isOpenWxPage;
    }
}
