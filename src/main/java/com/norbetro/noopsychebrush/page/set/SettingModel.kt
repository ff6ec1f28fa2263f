/*
 * Gives a static check of WeChat binding by parsing the user-status JSON cached under
 * "user_statue", and both the settings activity and the view model call it.
 */
package com.norbetro.noopsychebrush.page.set

import android.app.Application
import android.text.TextUtils
import app.store.LoginInfoCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.db.entity.model.UserStatus

class SettingModel(application: Application) : ActionModel(application) {
    companion object {
        /**
         * 判断微信是否已经绑定。
         *
         * @return 如果微信已绑定，则返回 true；否则返回 false。
         */
        fun isWeChatBound(): Boolean {
            // 获取全局的用户状态JSON字符串
            val globalStatusJson = LoginInfoCache.getInstance().kv.decodeString("user_statue", "")

            // A missing key decodes to the empty default, which gives null and so false.
            val userStatus: UserStatus? = if (TextUtils.isEmpty(globalStatusJson)) {
                null // 如果JSON字符串为空，userStatus为null
            } else {
                // Gson throws on malformed JSON, and nothing here catches it.
                Gson().fromJson(globalStatusJson, object : TypeToken<UserStatus>() {}.type)
            }

            return userStatus?.isBaindWeChat ?: false
        }
    }
}
