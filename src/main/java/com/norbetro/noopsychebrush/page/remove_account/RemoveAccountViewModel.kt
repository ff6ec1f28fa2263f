package com.norbetro.noopsychebrush.page.remove_account

import android.app.Application
import api.AccountApi
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.base.utils.CountdownButtonTimer
import com.torremex.library.network.utils.toJsonRequestBody
import app.network.RetrofitManager

class RemoveAccountViewModel(application: Application) :
    ActionViewModel<RemoveAccountModel>(application) {
    var loadingDialog: CountdownButtonTimer? = null
    val accountApi =
        RetrofitManager.createService(locator, AccountApi::class.java)

    fun toDeleteAccount(phone: String, code: String) {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        // Phone and code go in one JSON body. Only a deletion that succeeds reports the account
        // removed, which ends the session; otherwise the page stays open.
        registerLogoutReceiver({accountApi.deleteAccount(map.toJsonRequestBody())}, onSuccess = ResultHandler(24, this))
    }
}
