/*
 * Holds the settings screen's account API, an optional countdown timer and an observable
 * WeChat-binding flag that is seeded from the cache when the view model is created. A companion
 * reads the experience-plan flag.
 */
package com.norbetro.noopsychebrush.page.set

import android.app.Application
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import app.store.AppStatusCache
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.utils.CountdownButtonTimer
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import api.AccountApi

class SettingViewModel(application: Application) : ActionViewModel<SettingModel>(application) {

    /**
     * Null unless it is set elsewhere; the activity cancels it in onDestroy.
     */
    var countdown: CountdownButtonTimer? = null

    val api = RetrofitManager.createService(locator, AccountApi::class.java)

    /**
     * Sends the params map to the auth-code endpoint as a JSON body.
     */
    suspend fun getAuthCode(params: Map<String, Any>): ResponseEntity<String> {
        return api.getAuthCode(params.toJsonRequestBody())
    }

    @JvmField
    val isWechatBound = ObservableField<Boolean>(false)

    init {
        isWechatBound.set(SettingModel.isWeChatBound())
    }

    companion object {

        /**
         * 判断是否开启“体验计划”。
         *
         * @return 如果“体验计划”已开启，则返回 true；否则返回 false。
         */
        fun isExperiencePlanEnabled(): Boolean {
            // A missing key means off.
            return AppStatusCache.getInstance().kv.getBoolean("torremex_experience_plan", false)
        }
    }

}
