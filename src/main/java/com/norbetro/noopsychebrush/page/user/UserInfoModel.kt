/*
 * Model for the user-info screen; the activity reads the stored sex from its userRepository.
 */
package com.norbetro.noopsychebrush.page.user

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel
import app.store.UserProfileCache

class UserInfoModel(application: Application) : ActionModel(application) {
    val userRepository =  UserProfileCache.instance
}
