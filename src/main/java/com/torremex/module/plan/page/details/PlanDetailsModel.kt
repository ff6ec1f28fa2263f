/*
 * Holds a plan and its step list, both null until assigned, together with the database returned by
 * PublicDatabase.getInstance.
 */
package com.torremex.module.plan.page.details

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.StepInfoEntity

/**
 * 描述: 方案详情viewModel
 */
internal class PlanDetailsModel(application: Application) : BaseBleModel(application) {
    var steps: List<StepInfoEntity>? = null
    var plan: BrushPlanEntity? = null
    val publicDatabase = PublicDatabase.getInstance(application)
}
