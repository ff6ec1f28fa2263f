/*
 * Holds the plan screen's state: the loaded brush plans and two indices that both start at -1.
 */
package com.torremex.module.plan

import android.app.Application
import com.torremex.library.db.entity.publicc.BrushPlanEntity

import com.torremex.library.base.mvvm.BaseBleModel

class PlanModel(application: Application): BaseBleModel(application) {

    val planList = ArrayList<BrushPlanEntity>()
    var currentIndex = -1
    var selectedIndex = -1

}
