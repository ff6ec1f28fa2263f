/*
 * Hosts the points screen: two tabs, task and history, whose fragments FragmentSwitcher places in
 * layoutContent, under a magic indicator title bar. onAfterCreate decides isTask, and initView
 * reads it to pick the starting tab, so isTask must be set first; otherwise its initial true
 * applies. Title clicks go to SwitchClickListener with kind 0, which casts back to this activity
 * and drives pagerHelper and indicatorHelper, so both must exist before any click. Pausing after a
 * sign-in posts a widget refresh event, and finishing reports RESULT_OK.
 */
package com.torremex.module.mall.page.point

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.PointPagerTitleView
import com.torremex.module.mall.R
import com.torremex.module.mall.databinding.MallPointPage
import com.torremex.library.resource.R as ResR
import common.AppContext
import app.fragment.FragmentSwitcher
import indicator.MagicIndicatorHelper
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import indicator.PagerTitleView
import theme.ColorHelper
import android.util.TypedValue

@Route(path = "/module_mall/Points")
class PointActivity : BaseMvvmAc<MallPointPage, PointViewModel>() {
    /**
     * Public and nullable because SwitchClickListener reaches it from outside; assigned in
     * initView.
     */
    var pagerHelper: FragmentSwitcher? = null
    var indicatorHelper: MagicIndicatorHelper? = null
    /**
     * List order sets tab indices, 0 for task and 1 for history, and the titles array must follow
     * the same order.
     */
    val tabs = ArrayList<FragmentSwitcher.TabHolder>()
    var isTask = true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the launching intent. A flag missing from the saved state falls
        // back to the intent's, and one missing from both defaults to true, so the task tab opens.
        isTask = savedInstanceState?.getBoolean("isTask", intent.getBooleanExtra("isTask", true)) ?: intent.getBooleanExtra("isTask", true)
    }

    override fun getLayoutId(): Int = R.layout.mall_point_activity
    override fun getBarIconStyle() = Pair(true, false)

    override fun initView() {
        viewModel.setTitleRes(ResR.string.shop_mall_point_title)
        val titles = arrayOf("积分任务", "积分明细")
        tabs.add(FragmentSwitcher.TabHolder("task", PointTaskFragment::class.java.getName()))
        tabs.add(FragmentSwitcher.TabHolder("history", PointHistoryFragment2::class.java.getName()))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = PointTabAdapter(titles, this)
        binding.indicatorTitle.setNavigator(commonNavigator)
        indicatorHelper = MagicIndicatorHelper(binding.indicatorTitle)
        pagerHelper = FragmentSwitcher(supportFragmentManager, binding.layoutContent.id, tabs)
        // For example isTask false gives index 1, so the history fragment and its title are shown
        // together.
        pagerHelper!!.showTab(if (isTask) 0 else 1)
        indicatorHelper!!.selectTab(if (isTask) 0 else 1)
    }

    override fun getBindingVariable() = 48

    override fun finish() {
        // Set before super.finish, so every finish that goes through this method returns RESULT_OK
        // to the caller.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        // The safe call skips detaching when initView never ran.
        pagerHelper?.detachAll()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cleared after posting, so later pauses post nothing until isSigningIn is set true again.
        if (viewModel.isSigningIn) {
            UserSession.postEvent(true,"refresh_widget_task_point")
            viewModel.isSigningIn = false
        }
    }

    /**
     * Builds one indicator and one title view per title; the tab count follows titles.size.
     */
    class PointTabAdapter(private val titles: Array<String>, private val activity: PointActivity) : NavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getIndicator(context: Context): PagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.setMode(0)
            indicator.setLineHeight(AppContext.dpToPx(context, 42.0).toFloat())
            // Creates the shared ColorHelper lazily; the second check inside the lock keeps two
            // threads from both creating one.
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            val colorHelper = ColorHelper.instance!!
            indicator.setColors(colorHelper.getColor(ResR.color.bgColor_FFFFFF))
            indicator.setRoundRadius(AppContext.dpToPx(context, 21.0).toFloat())
            // The indicator also goes to applyAttr with the same color resource read above.
            activity.applyAttr(indicator, "setColor", ResR.color.bgColor_FFFFFF)
            return indicator
        }

        override fun getTitleView(context: Context, i: Int): PagerTitleView? {
            val simplePagerTitleView = PointPagerTitleView(context, 0)
            simplePagerTitleView.setText(titles[i])
            simplePagerTitleView.setMinScale(1.0f)
            simplePagerTitleView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            val colorHelper = ColorHelper.instance!!
            simplePagerTitleView.setColorStateList(colorHelper.getColorStateList(ResR.color.color_indicator_point_text))
            // Kind 0 with index i makes a tap switch both the fragment and the indicator to tab i.
            simplePagerTitleView.setOnClickListener(SwitchClickListener(i, 0,activity))
            activity.applyAttr(simplePagerTitleView, "textColor", ResR.color.color_indicator_point_text)
            return simplePagerTitleView
        }
    }
}
