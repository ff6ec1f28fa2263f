/*
 * Hosts the plan screen: a system-plan tab, plus a custom-plan tab when the current device
 * function supports custom plans. initView builds the indicator titles and the fragment holders as
 * two parallel lists, so position 0 is always system and position 1 is custom. The selected tab
 * index survives recreation through the "plan_index" bundle key. Activity results are passed on to
 * every hosted fragment, and the fragments are detached before the activity is destroyed.
 */
package com.torremex.module.plan.page

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torremex.module.plan.PlanTitleInfo
import com.torremex.module.plan.PlanViewModel
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.PlanPage
import com.torremex.module.plan.page.custom.CustomPlanFragment
import indicator.MagicIndicatorHelper
import app.plan.PlanTitleAdapter
import app.fragment.FragmentSwitcher

@Route(path = "/module_plan/plan")
class PlanActivity : BaseMvvmAc<PlanPage, PlanViewModel>() {
    var pagerAdapter: FragmentSwitcher? = null
    var indicatorHelper: MagicIndicatorHelper? = null
    /**
     * Tab position that initView opens. 0 means system and 1 means custom, matching the order in
     * which the tab lists are filled.
     */
    private var planIndex = 0
    private val pagerItems = ArrayList<FragmentSwitcher.TabHolder>()

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // On a fresh start the bundle is null, so this falls back to 0 and opens the system tab.
        planIndex = savedInstanceState?.getInt("plan_index", 0) ?: 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_plan
    }

    override fun initView() {
        viewModel.title.set(getString(R.string.plan_data_title))
        // The loading message is shown for every device type except A1F.
        if (!viewModel.actionModel.isA1FType) {
            viewModel.showLoading(getString(R.string.plan_data_more_plans))
        }
        val planTabIndex = planIndex
        //set my plan tabs
        // 只有设备功能支持自定义时，才显示自定义方案
        val planTabCount = viewModel.actionModel.currentFunction.isHasCustom
        val planTabTitles = ArrayList<PlanTitleInfo>()
        val build = viewModel.actionModel.isW1Device
        planTabTitles.add(
            PlanTitleInfo(
                "system",
                viewModel.actionModel.application.getString(if (build) R.string.plan_data_system_title_w1 else R.string.plan_data_system_title)
            )
        )
        if (planTabCount) {
            planTabTitles.add(
                PlanTitleInfo(
                    "custom",
                    viewModel.actionModel.application.getString(R.string.plan_data_custom_title)
                )
            )
        }
        // Clearing first means a repeated initView cannot append duplicate holders.
        pagerItems.clear()
        pagerItems.add(
            FragmentSwitcher.TabHolder(
                "system",
                SystemPlanPageFragment::class.java.name
            )
        )
        if (viewModel.actionModel.currentFunction.isHasCustom) {
            pagerItems.add(
                FragmentSwitcher.TabHolder(
                    "custom",
                    CustomPlanFragment::class.java.name
                )
            )
        }
        val navigatorMain = CommonNavigator(this)
        navigatorMain.adapter = PlanTitleAdapter(planTabTitles, this)
        binding.planIndicatorTitle.navigator = navigatorMain
        indicatorHelper = MagicIndicatorHelper(binding.planIndicatorTitle)
        pagerAdapter = FragmentSwitcher(supportFragmentManager, binding.layoutProject.id, pagerItems)
        // The fragment and the indicator are set to the same index, so the visible page matches
        // the highlighted title.
        pagerAdapter?.showTab(planTabIndex)
        indicatorHelper!!.selectTab(planTabIndex)
    }


    override fun getBindingVariable(): Int {
        return 48
    }

    override fun finish() {
        // The caller always receives RESULT_OK, however the screen was left.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        // Each fragment the manager holds gets the result, including hidden tabs. Null entries are
        // skipped.
        val iterator: Iterator<Fragment?> = fragments.iterator()
        while (iterator.hasNext()) {
            iterator.next()?.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onDestroy() {
        // Fragments are detached before the base class tears the activity down.
        pagerAdapter?.detachAll()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tab to save is the first added, non-hidden plan fragment. A CustomPlanFragment gives
        // 1 and a SystemPlanPageFragment gives 0. If none is found, the previous planIndex is
        // kept.
        val shown = supportFragmentManager.fragments.firstOrNull {
            it.isAdded && !it.isHidden && (it is SystemPlanPageFragment || it is CustomPlanFragment)
        }
        if (shown != null) planIndex = if (shown is CustomPlanFragment) 1 else 0
        outState.putInt("plan_index", planIndex)
    }
}
