/*
 * Shows one brushing plan's details: its target users, title, duration and a vertical list of its
 * steps. The plan and device type come from the launching intent or, after recreation, from the
 * saved bundle, and onSaveInstanceState writes them back. initView copies the plan into the view
 * model's actionModel and reads its steps from the public database.
 */
package com.torremex.module.plan.page.details

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.plan.adapter.PlanDetailsAdapter
import app.plan.viewmodel.PlanDetailsViewModel
import app.util.AppUtils
import decoration.SpaceItemDecoration
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.PlanDetailsPage
import app.util.TimeUtils

/**
 * @Description: 刷牙计划详情页
 */
internal class PlanDetailsActivity : BaseMvvmAc<PlanDetailsPage, PlanDetailsViewModel>() {
    private var plan: BrushPlanEntity? = null
    private var deviceType: String? = null
    private lateinit var adapter: PlanDetailsAdapter
    override fun getLayoutId(): Int {
        return com.norbetro.noopsychebrush.R.layout.plan_details_activity
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // After recreation, the bundle written by onSaveInstanceState is read instead of the
        // intent; either source may give a null plan.
        if (savedInstanceState != null) {
            plan = savedInstanceState.getSerializable("brushPlan") as BrushPlanEntity?
            deviceType = savedInstanceState.getString("deviceType")
        } else {
            plan = intent.getSerializableExtra("brushPlan") as BrushPlanEntity?
            deviceType = intent.getStringExtra("deviceType")
        }
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun initView() {
        val actionModel = viewModel.actionModel
        actionModel.run {
            // The plan is copied into the model before its steps load. A null plan passes a null
            // id to getStepListByPlanId.
            plan = this@PlanDetailsActivity.plan
            steps = publicDatabase.stepInfoDao().getStepListByPlanId(plan?.iD)
        }

        viewModel.setTitle(getString(R.string.plan_data_details_title))

        // With no plan the text is empty; otherwise it is the label string followed by forUsers.
        binding.tvForUser.text = actionModel.plan?.let {
            actionModel.application.getString(R.string.plan_data_for_users) + it.forUsers
        } ?: ""
        binding.tvPlanName.text = actionModel.plan?.title ?: ""
        // A missing plan is shown as TimeUtils.shortDuration of 0.
        binding.tvTimelong.text = TimeUtils.shortDuration(actionModel.plan?.times ?: 0)

        // The adapter gets the step list read above, which may be null, together with the model.
        adapter = PlanDetailsAdapter(this, actionModel.steps, actionModel)
        // 添加 item 之间的间隙
        val itemDecoration = SpaceItemDecoration(AppUtils.dpToPx(this, 10f), 0)
        binding.listSteps.addItemDecoration(itemDecoration)
        binding.listSteps.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listSteps.adapter = adapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("deviceType", deviceType)
            putSerializable("brushPlan", plan)
        }
    }
}
