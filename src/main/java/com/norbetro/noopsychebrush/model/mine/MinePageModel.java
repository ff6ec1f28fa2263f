/*
 * Holds the context, the shared Retrofit manager and the user and device ids for the mine page,
 * and reads from the login cache whether the WxRelPage entry is open.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class MinePageModel {

    public final String tag = this.getClass().getSimpleName();

    public Context context;

    public RetrofitManager retrofitManager;

    public String userId;

    public String deviceId;

    public MinePageModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
    }

    /**
     * 获取WxRelPage开启状态
     */
    public final boolean isWxRelPageOpen() {
        int isOpen = LoginInfoConfig.getInstance().getLoginIsOpenWxRelPage();
        // Only a stored value of exactly 1 counts as open; 0 or any other number yields false.
        return isOpen == 1;
    }

}
