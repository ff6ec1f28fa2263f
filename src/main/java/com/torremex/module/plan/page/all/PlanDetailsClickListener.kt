/*
 * Opens the details page for the tapped brush plan, passing the entity and the bound device model.
 * The position indexes activity.brushPlans, which must be the list the adapter was built with.
 */
package com.torremex.module.plan.page.all

import app.plan.adapter.BrushPlanAdapter
import android.content.Intent
import com.torremex.module.plan.page.details.PlanDetailsActivity

class PlanDetailsClickListener(private val activity: AllPlanActivity) : BrushPlanAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val entity = activity.brushPlans!![position]
        val deviceType = activity.getViewModel().actionModel.getBoundModel()
        val intent = Intent(activity, PlanDetailsActivity::class.java)
        intent.putExtra("brushPlan", entity)
        intent.putExtra("deviceType", deviceType)
        activity.startActivity(intent)
    }
}
