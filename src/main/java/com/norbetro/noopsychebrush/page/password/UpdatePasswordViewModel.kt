/*
 * Holds the change-password screen's state: the account API built through RetrofitManager, the
 * code-button countdown that the activity starts and clears in onDestroy, and the observable
 * mobile that initView fills from the profile cache.
 */
package com.norbetro.noopsychebrush.page.password

import android.app.Application
import androidx.databinding.ObservableField
import api.AccountApi
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.utils.CountdownButtonTimer
import app.network.RetrofitManager

class UpdatePasswordViewModel(application: Application) :
    ActionViewModel<ActionModel>(application) {
    val api: AccountApi = RetrofitManager.createService(locator, AccountApi::class.java)
    var codeTimer: CountdownButtonTimer? = null
    @JvmField
    val mobile = ObservableField("")
}
