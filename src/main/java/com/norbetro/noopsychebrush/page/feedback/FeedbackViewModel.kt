/*
 * Issues the two feedback requests for FeedbackActivity. getFeedback forwards the type list as the
 * "feedback_types" event. addFeedback posts a typed entry and reports success with
 * "@onSuccessAddFeedback". Neither request passes an onFail handler.
 */
package com.norbetro.noopsychebrush.page.feedback

import android.app.Application
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import app.store.LoginInfoCache
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import api.AccountApi

class FeedbackViewModel(application: Application) : ActionViewModel<ActionModel>(application) {

    /*******************************arguments**********************************/
    val api = RetrofitManager.createService(locator, AccountApi::class.java)

    @JvmField
    val hint =
        ObservableField<String>(application.getString(R.string.mine_feedback_text_hint))

    @JvmField
    val input = ObservableField<String>("")

    fun getFeedback() {
        val map = hashMapOf<String, Any?>("version" to "0")
        registerLogoutReceiver(request = {
            api.getFeedbackTypes(map.toJsonRequestBody())
        }, false, onSuccess = {
            send("feedback_types", it)
        })
    }

    fun addFeedback(typeId: String, contact: String, info: String) {
        val map = HashMap<String, Any?>()
        map["typeId"] = typeId
        // lazily create the shared login cache
        if (LoginInfoCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        val cache = LoginInfoCache.instance
        // The user id comes from the shared cache, not from the form, so a cache created just
        // above supplies whatever userId it starts with.
        map["userId"] = cache!!.userId
        map["contact"] = contact
        map["info"] = info
        // Success carries no payload; the activity uses this event only to close itself.
        registerLogoutReceiver(request = {
            api.addFeedback(map.toJsonRequestBody())
        }, false, false, true, onSuccess = {
            send("@onSuccessAddFeedback")
        })
    }
}
