package com.torremex.module.nurse.viewmodel

import android.app.Application
import android.text.TextUtils
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.torremex.module.nurse.model.NurseDoneSchemeFragmentModel

class NurseDoneSchemeFragmentViewModel(application: Application) :
    BaseViewModel<NurseDoneSchemeFragmentModel>(application) {



    /**
     * Without a role id, returns null rather than an empty list, so callers must handle null.
     */
    fun getDoneSchemes(): List<NurseDoneSchemeEntity>? {
        return if (TextUtils.isEmpty(UserSession.getRoleId())) {
            null
        } else {
            // Results are filtered by the bound device type and the session role id, as the schemes are stored.
            actionModel.helper.database.userPopAdvDao()
                .getDoneSchemes(actionModel.deviceType, UserSession.getRoleId())
        }
    }
}
