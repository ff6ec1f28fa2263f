package com.torremex.module.plan.page.tag

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel

/**
 * Declares no members of its own; everything comes from ActionModel.
 */
class UserTagInfoModel(app: Application) : ActionModel(app)
