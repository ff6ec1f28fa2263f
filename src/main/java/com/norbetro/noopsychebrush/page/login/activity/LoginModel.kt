/*
 * Login action model that adds only a static read of the saved mobile number, which
 * LoginResultHandler writes under "Mobile" (default "").
 */
package com.norbetro.noopsychebrush.page.login.activity

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel
import app.store.UserProfileCache

/**
 * 登录界面：业务逻辑
 */
class LoginModel(application: Application) : ActionModel(application) {

    companion object {
        @JvmStatic
        fun getSavedMobile(): String? {
            return UserProfileCache.getInstance().kv.getString("Mobile", "")
        }
    }
}
