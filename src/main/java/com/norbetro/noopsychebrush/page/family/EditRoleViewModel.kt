package com.norbetro.noopsychebrush.page.family

import android.app.Application
import net.velraria.DeviceApi
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import app.network.RetrofitManager

class EditRoleViewModel(application: Application) : ActionViewModel<ActionModel>(application) {

    /**
     * The database is opened for the user id read at construction, so it belongs to whoever was
     * logged in then.
     */
    val userDatabase: UserDatabase = UserDatabase.getInstance(getApplication<Application>(), UserSession.getUserId())

    val familyApi: DeviceApi = RetrofitManager.createService(locator!!, DeviceApi::class.java)
}
