/*
 * Shows one plan that is not in use as a pager page. The plan comes from the saved state or the
 * arguments, and its title, audience text and duration fill the layout. Two listeners open its
 * details or apply it to the device. The plan is saved back under the same key, so the page
 * survives recreation.
 */
package com.torremex.module.plan.page

import android.os.Bundle
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.norbetro.noopsychebrush.R.string
import com.torremex.module.plan.PlanViewModel
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.SystemPlanDefault

class SystemPlanDefaultFragment
    : BaseMvvmFragment<SystemPlanDefault, PlanViewModel>() {
    var planEntity: BrushPlanEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments. Without saved state the fragment must have
        // arguments, or requireArguments throws.
        planEntity = if (savedInstanceState != null) savedInstanceState.getSerializable(
            "planEntity"
        ) as BrushPlanEntity? else requireArguments().getSerializable(
            "planEntity"
        ) as BrushPlanEntity?
    }

    override fun getLayoutId(): Int
        = R.layout.layout_system_plan_default

    override fun initListeners() {
        if (null != planEntity) {
            binding.tvTitle.text = planEntity!!.title
            binding.tvContent.text =
                getString(string.plan_data_for_users) + planEntity!!.forUsers
            val time = planEntity!!.times
            // The duration is in seconds and is split into minutes and seconds, so 125 gives 2分5秒.
            val minute = time / 60
            val second = time % 60
            binding.tvTimelong.text = String.format("%d分%d秒", minute, second)
            // A1F devices get no use button and a disabled root, so they are offered neither apply
            // nor details.
            binding.layoutUsed.visibility =
                if (viewModel.actionModel.isA1FType) View.GONE else View.VISIBLE
            binding.layoutRoot.isEnabled = !viewModel.actionModel.isA1FType
            binding.layoutRoot.setOnClickListener(SystemPlanClickListener(binding.layoutRoot, this))
            binding.layoutUsed.setOnClickListener(ApplyPlanClickListener(binding.layoutUsed, this))
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("planEntity", planEntity)
    }
}
