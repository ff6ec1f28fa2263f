/*
 * Hosts the health-report screen with a day tab and a month tab. onAfterCreate reads groupId and
 * groupName from the saved state when the activity is recreated, and otherwise from the launching
 * intent. onSaveInstanceState writes both back under the same keys. initView sets the title and
 * group name and builds the tab indicator from TabTitleAdapter and a CommonNavigator. It then
 * creates a FragmentSwitcher that places the day or month fragment into layoutReport, and shows
 * and selects the tab at currentIndex.
 */
package com.norbetro.noopsychebrush.page.report.other

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import common.AppContext
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.ScalePagerTitleView
import com.torremex.module.mall.page.point.SwitchClickListener
import com.norbetro.noopsychebrush.databinding.ReportActivityBinding
import indicator.MagicIndicatorHelper
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import indicator.PagerTitleView
import theme.ColorHelper
import app.fragment.FragmentSwitcher

class ReportActivity : BaseMvvmAc<ReportActivityBinding, ReportViewModel>() {

    var pagerAdapter: FragmentSwitcher? = null
    var indicatorBinder: MagicIndicatorHelper? = null
    /**
     * This is the tab that initView shows and selects; by the order the tabs are added, 0 is the
     * day tab and 1 the month tab.
     */
    var currentIndex = 0

    private val tabs = arrayListOf<FragmentSwitcher.TabHolder>()
    var groupId: String = ""
    private var groupName: String = ""

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Missing values become empty strings, so neither field is ever null.
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getString("groupId") ?: ""
            groupName = savedInstanceState.getString("groupName") ?: ""
        } else {
            groupId = intent.getStringExtra("groupId") ?: ""
            groupName = intent.getStringExtra("groupName") ?: ""
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("groupId", groupId)
        outState.putString("groupName", groupName)
    }

    override fun getLayoutId() = com.norbetro.noopsychebrush.R.layout.report_activity

    // data binding variable id of the view model
    override fun getBindingVariable() = 48
    override fun initView() {
        viewModel.title.set(getString(R.string.data_health_report))
        binding.isDay = true
        binding.tvGroupName.text = groupName
        // Clearing the old title views, detaching the previous switcher's fragments and emptying
        // tabs lets initView run again without stacking duplicates.
        binding.findIndicatorTitle.removeAllViews()
        pagerAdapter?.detachAll()
        tabs.clear()

        val tabTitles = resources.getStringArray(R.array.data_report_tab)
        tabs.add(FragmentSwitcher.TabHolder("day", ReportDayFragment::class.java.name))
        tabs.add(FragmentSwitcher.TabHolder("month", ReportMonthFragment::class.java.name))

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = TabTitleAdapter(tabTitles, this)
        binding.findIndicatorTitle.navigator = commonNavigator

        // This is created after the navigator is set, so the helper wraps an indicator view that
        // already has its adapter.
        indicatorBinder = MagicIndicatorHelper(binding.findIndicatorTitle)
        pagerAdapter = FragmentSwitcher(
            supportFragmentManager, binding.layoutReport.id, tabs
        )
        pagerAdapter?.showTab(currentIndex)
        indicatorBinder?.selectTab(currentIndex)
    }

    internal class TabTitleAdapter constructor(
        private val tabTitles: Array<String>, private val activity: ReportActivity
    ) :
        NavigatorAdapter() {
        override fun getCount() = tabTitles.size

        /**
         * Builds the line drawn under the selected title. It is 38 dp high with a 9.6 dp corner
         * radius, both converted to pixels for this context, and uses the main background color.
         */
        override fun getIndicator(context: Context): PagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = 0
            indicator.lineHeight = AppContext.dpToPx(context, 38.0).toFloat()
            // The shared ColorHelper is created lazily under a class-level lock, with a second
            // null check so that concurrent callers do not create two instances.
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            indicator.setColors(ColorHelper.instance!!.getColor(R.color.main_background_color))
            indicator.roundRadius = AppContext.dpToPx(context, 9.6).toFloat()
            return indicator
        }

        /**
         * Each title takes its text from tabTitles at the same position, draws it at 24 sp with
         * colors from the indicator text state list, and routes taps to a SwitchClickListener
         * built with the position and the activity.
         */
        override fun getTitleView(context: Context, position: Int): PagerTitleView {
            return ScalePagerTitleView(context, 84).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                if (ColorHelper.instance == null) {
                    synchronized(ColorHelper::class.java) {
                        if (ColorHelper.instance == null) {
                            ColorHelper.instance = ColorHelper()
                        }
                    }
                }
                setColorStateList(ColorHelper.instance!!.getColorStateList(R.color.color_indicator_text))
                text = tabTitles[position]
                setOnClickListener(SwitchClickListener(position, 1, activity))
            }
        }
    }

}
