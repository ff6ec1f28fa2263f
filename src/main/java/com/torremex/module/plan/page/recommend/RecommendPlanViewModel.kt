/*
 * View model for RecommendPlanActivity; it adds nothing to ActionViewModel over a plain
 * ActionModel.
 */
package com.torremex.module.plan.page.recommend

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel

class RecommendPlanViewModel(application: Application) :
    ActionViewModel<ActionModel>(application) {
}
