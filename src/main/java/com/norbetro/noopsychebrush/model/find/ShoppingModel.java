/*
 * Holds a Context and a DisplayMetrics field, which is never assigned here, for a shopping screen.
 * It also turns the login flag stored in LoginInfoConfig into whether the account-link page opens.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;
import android.util.DisplayMetrics;

import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class ShoppingModel {

    public Context context;
    public DisplayMetrics displayMetrics;


    public ShoppingModel(Context context) {
        this.context = context;
    }

    /**
     * 根据服务器返回的登录响应字段判断是否显示关联界面
     */
    public final boolean isWxRelPageOpen() {
        boolean isOpenWxPage = false;
        int loginIsOpenWxRelPage = LoginInfoConfig.getInstance().getLoginIsOpenWxRelPage();
        // Only a stored value of 1 counts as open.
        if (loginIsOpenWxRelPage == 1) {
            isOpenWxPage = true;
        }
        return isOpenWxPage;
    }
}
