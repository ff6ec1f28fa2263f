package com.norbetro.noopsychebrush.page.diagnosis

import android.app.Application
import net.velraria.DeviceApi
import com.jalrito.lib.JalriToManager
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.network.utils.toJsonRequestBody
import app.network.RetrofitManager

class DiagnosisResultViewModel(application: Application) : BaseViewModel<BaseBleModel>(application) {

    val apiService = RetrofitManager.createService(locator, DeviceApi::class.java)

    val publicDatabase = PublicDatabase.getInstance(application)
    /**
     * The user database is opened for the user id read at construction time.
     */
    val userDatabase = UserDatabase.getInstance(getApplication(), UserSession.getUserId())
    val bleManager = JalriToManager.getInstance()

    /**
     * Runs on construction, so each new instance sends one request for the bound device's MAC.
     */
    init {
        val params = HashMap<String, Any>()
        params["mac"] = actionModel.getBoundMac()
        registerLogoutReceiver({ apiService.diagnoseWithoutImage(params.toJsonRequestBody()) }, showLoading = true, onSuccess = {
        })
    }
}
