/*
 * Shows the plan in use. onCreate reads the plan from saved state, or from the arguments on first
 * creation. initListeners writes the plan's title, users and length into the binding and sets the
 * click, and onSaveInstanceState stores the plan again.
 */
package com.torremex.module.plan.page

import android.os.Bundle
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.norbetro.noopsychebrush.R.string
import com.torremex.module.plan.PlanViewModel
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.SystemPlanUsed

/**
 * The page of the plan in use in the system plan pager: the plan's title, users and length; a
 * click on it opens the plan's details.
 */
class CurrentPlanFragment : BaseMvvmFragment<SystemPlanUsed, PlanViewModel>() {
    var planEntity: BrushPlanEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state, requireArguments throws if no arguments were set.
        planEntity = (savedInstanceState ?: requireArguments()).getSerializable("planEntity") as BrushPlanEntity?
    }

    override fun getLayoutId(): Int = R.layout.layout_system_plan_used

    override fun initListeners() {
        val plan = planEntity ?: return
        binding.tvTitle.text = plan.title
        binding.tvContent.text = getString(string.plan_data_for_users) + plan.forUsers
        // For example, times 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as 2分5秒.
        binding.tvTimelong.text = String.format("%d分%d秒", plan.times / 60, plan.times % 60)
        binding.layoutRoot.setOnClickListener(CurrentPlanClickListener(binding.layoutRoot, this))
    }

    override fun getBindingVariable(): Int = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("planEntity", planEntity)
    }
}
