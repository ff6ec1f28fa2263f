/*
 * Shows the points history as two tabs, the income and spending details and the points that expire
 * within 7 days, with a title bar above a content container. initListeners builds the tab list and
 * the titles in the same order, so title index 0 matches the billing tab and index 1 the expiring
 * tab. It hands the tabs to a FragmentSwitcher that puts the chosen child fragment into
 * layoutContent. It then opens the same index in both the switcher and the indicator. onDestroy
 * detaches the child fragments before the base class tears down.
 */
package com.torremex.module.mall.page.point

import android.annotation.SuppressLint
import com.torremex.library.base.mvvm.UserSession
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import theme.ColorHelper
import app.fragment.FragmentSwitcher
import indicator.MagicIndicatorHelper
import com.torremex.library.base.mvvm.BaseMvvmFragment
import util.DensityUtils as DisplayUtils
import com.torremex.library.resource.R as ResR
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import indicator.PagerTitleView
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.ScalePagerTitleLayout
import com.torremex.module.mall.R
import com.torremex.module.mall.databinding.PointHistoryPage

/**
 * 积分历史
 */
class PointHistoryFragment2 : BaseMvvmFragment<PointHistoryPage, PointViewModel>() {
    override fun getBindingVariable(): Int
        = 48

    override fun getLayoutId(): Int
        = R.layout.fragment_point_history

    /**
     * Always true, so initListeners opens tab 0 first.
     */
    val pendingFlag: Boolean = true

    var pagerAdapter: FragmentSwitcher? = null
    var indicatorHelper: MagicIndicatorHelper? = null
    val tabs = ArrayList<FragmentSwitcher.TabHolder>()

    override fun initData(arguments: Bundle?) {

    }

    override fun initListeners() {
        viewModel.pointsTitle.set(UserSession.getToken())

        //标题
        val titles = arrayOf(
            "积分收支明细",
            "7天后即将过期"
        )

        //子fragment
        tabs.add(
            FragmentSwitcher.TabHolder(
                "billing_details", PointHistoryFragment::class.java.name
            )
        )
        tabs.add(
            FragmentSwitcher.TabHolder(
                "about_to_expire", PointOverdueFragment::class.java.name
            )
        )

        // Adjust mode lets the titles share the navigator's width instead of scrolling.
        val navigator = CommonNavigator(baseActivity).apply {
            isAdjustMode = true
        }
        // The adapter gets this fragment so that each title's click listener can act on it.
        val adapter = PointHistoryTitleAdapter(titles, this@PointHistoryFragment2)
        navigator.adapter = adapter
        binding.indicatorTitle.navigator = navigator

        //指示条与标题
        indicatorHelper = MagicIndicatorHelper(binding.indicatorTitle)

        //子fragment设置到layoutContent
        pagerAdapter = FragmentSwitcher(childFragmentManager, binding.layoutContent.id, tabs)

        //默认显示
        val initState = if (pendingFlag) 0 else 1
        // Content and title highlight start on the same index, so they agree from the first frame.
        pagerAdapter!!.showTab(initState)
        indicatorHelper!!.selectTab(initState)
    }

    override fun onDestroy() {
        // If initListeners never ran, the switcher is null and this step is skipped.
        pagerAdapter?.detachAll()
        super.onDestroy()
    }

    class PointHistoryTitleAdapter(
        private val titles: Array<String>,
        private val fragment: PointHistoryFragment2
    ) : NavigatorAdapter() {
        override fun getCount(): Int = titles.size

        @SuppressLint("RestrictedApi")
        override fun getTitleView(context: Context, index: Int): PagerTitleView {
            val simplePagerTitleView = ScalePagerTitleLayout(context)

            simplePagerTitleView.setText(titles[index])
            simplePagerTitleView.minScale = 1f
            simplePagerTitleView.setLineColor(ColorHelper.getInstance().getColor(ResR.color.lineColor_C9C9C9))
            // 13.2 dp is converted to pixels for the current screen density.
            simplePagerTitleView.setLineHeight(DisplayUtils.dp2px(context, 13.2f))
            simplePagerTitleView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            simplePagerTitleView.setSelectedColor(ColorHelper.getInstance().getColor(ResR.color.textColor_red))
            simplePagerTitleView.setNormalColor(ColorHelper.getInstance().getColor(ResR.color.textColor_333333))

            //设置点击监听
            simplePagerTitleView.setOnClickListener(DayClickListener(fragment, index, 0))
            return simplePagerTitleView
        }

        /**
         * No separate indicator is drawn; selection shows only through the title view's colors.
         */
        override fun getIndicator(context: Context): PagerIndicator? = null
    }
}
