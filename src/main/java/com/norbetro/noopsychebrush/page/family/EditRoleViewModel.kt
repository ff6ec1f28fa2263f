package com.norbetro.noopsychebrush.page.family

import com.norbetro.noopsychebrush.page.main.MainApiService
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.user.BindLabelEntity
import android.app.Application
import net.velraria.DeviceApi
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import app.network.RetrofitManager
import com.torremex.library.network.utils.MultiActionCallback

class EditRoleViewModel(application: Application) : ActionViewModel<ActionModel>(application) {

    /**
     * The database is opened for the user id read at construction, so it belongs to whoever was
     * logged in then.
     */
    val userDatabase: UserDatabase = UserDatabase.getInstance(getApplication<Application>(), UserSession.getUserId())

    val familyApi: DeviceApi = RetrofitManager.createService(locator!!, DeviceApi::class.java)

    /** A role was renamed: its stored role takes the new name, which joins the name history, and the pages reload. */
    fun onTagNameChanged(groupId: String, tagName: String) {
        MultiActionCallback(this, groupId, tagName, 2).invoke(null)
    }

    fun onRequestError(error: Throwable) = showToast(error.message)

    /** Roles were merged: the user's roles are fetched again, stored, and the page reloads. */
    fun getTagsList() {
        val mainApi = RetrofitManager.createService(locator!!, MainApiService::class.java)
        launchRequest({ mainApi.getUserTags() }, false, onSuccess = { tags ->
            val dao = userDatabase.userHabitDao()
            dao.deleteAll()
            tags.forEach { tag -> dao.insertLabels(BindLabelEntity().also { it.copyDate(tag) }) }
            send("refresh_tags_list", true)
        })
    }
}
