package com.norbetro.noopsychebrush.page.report.wash

import android.view.View
import androidx.appcompat.widget.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import calendarmodel.CalendarDay
import com.haibin.calendarview.BaseMonthView
import com.torremex.library.base.mvvm.AdapterSetupFunction
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.dip
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.databinding.DataActivityWashBinding
import decoration.SpaceItemDecoration
import kotlinx.coroutines.f0_2
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setItems
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter
import java.util.Calendar
import java.util.HashMap

/**
 * 数据活动-刷牙
 */
class DataWashActivity : BaseMvvmAc<DataActivityWashBinding, DataActivityWashViewModel>() {


    override fun getLayoutId(): Int = com.norbetro.noopsychebrush.R.layout.data_activity_wash

    override fun getBindingVariable(): Int = 0

    override fun onViewReady() {

        binding.viewModel =viewModel
        viewModel.setTitle(getString(R.string.data_health_record_data))
        //获取当前年月日
        val calendar = IntArray(4)
        val now = Calendar.getInstance()
        calendar[0] = now.get(Calendar.YEAR)
        calendar[1] = now.get(Calendar.MONTH) + 1
        calendar[2] = now.get(Calendar.DAY_OF_MONTH)
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so minus one gives a 0-based index. week_data_title
        // needs seven entries with Sunday first.
        calendar[3] = now.get(Calendar.DAY_OF_WEEK) - 1
        binding.tvMonth.text = f0_2.B(calendar[0], calendar[1], calendar[2])

        //星期几的处理
        val stringArray = resources.getStringArray(R.array.week_data_title)
        val currentWeek = stringArray[calendar[3]]
        binding.tvWeekday.text = currentWeek

        //加载线和内容
        binding.rvBrush.isNestedScrollingEnabled = false
        binding.rvBrush.addItemDecoration(SpaceItemDecoration(this@DataWashActivity.dip(35f),SpaceItemDecoration.Orientation.VERTICAL))
        binding.rvBrush.layoutManager = LinearLayoutManager(this@DataWashActivity)
        binding.rvBrush.apply {
            setVerticalLayout()
            addDecoration(35, LayoutOrientation.VERTICAL)
            setupBindingAdapter(AdapterSetupFunction.dataActivityWashDataAdapte)// 加载adapter
        }
        //控制日历的显示范围
        val curYear = binding.calendar.curYear
        val curMonth = binding.calendar.curMonth
        val curDay = binding.calendar.curDay
        val calendarView = binding.calendar
        //获取上一年的当前月份
        val maxYear = curYear - 1
        val rangeStart = CalendarDay()
        rangeStart.setYear(maxYear)
        rangeStart.setMonth(curMonth)
        rangeStart.setDay(1)
        val rangeEnd = CalendarDay()
        rangeEnd.setYear(curYear)
        rangeEnd.setMonth(curMonth)
        rangeEnd.setDay(curDay)
        if (rangeStart.compareTo(rangeEnd) <= 0) {
            // 写入日历的起止范围
            val delegate = calendarView.a
            delegate.W = maxYear
            delegate.Y = curMonth
            delegate.a0 = 1
            delegate.X = curYear
            delegate.Z = curMonth
            delegate.b0 = curDay
            if (curDay == -1) {
                delegate.b0 = i_2.z(curYear, curMonth)
            }
            // Month count from the range's start year and month. With the start in June last year,
            // a date in March this year gives 12 + 3 - 6 = 9.
            val monthOffset = (delegate.h0.year - delegate.W) * 12
            delegate.l0 = delegate.h0.month + monthOffset - delegate.Y
            calendarView.c.a()
            val yearPager = calendarView.e
            val yearDelegate = yearPager.c
            // Page count is the year span plus one. With the range above it is 2.
            yearPager.a = yearDelegate.X - yearDelegate.W + 1
            yearPager.adapter?.notifyDataSetChanged()
            calendarView.b.a()
            // 选中日期不在范围内时重置为范围内的日期
            if (!calendarView.a(delegate.p0)) {
                delegate.p0 = delegate.d()
                delegate.f()
                delegate.q0 = delegate.p0
            }
            // 刷新周视图
            val weekPager = calendarView.c
            weekPager.a = true
            weekPager.a()
            weekPager.a = false
            if (weekPager.visibility == View.VISIBLE) {
                weekPager.e = true
                val selected = weekPager.c.p0
                weekPager.b(selected)
                weekPager.c.o0?.r(selected, false)
                weekPager.c.n0?.b(selected, false)
                val weekIndex = i_2.J(selected, weekPager.c.b)
                weekPager.d.h(weekIndex)
            }
            // 刷新月视图
            val monthPager = calendarView.b
            monthPager.a = true
            monthPager.a()
            monthPager.a = false
            if (monthPager.visibility == View.VISIBLE) {
                monthPager.j = false
                val selected = monthPager.c.p0
                // Same month arithmetic as above. It turns the selected date into a pager item, so
                // the range must be written before this runs.
                val yearOffset = (selected.year - monthPager.c.W) * 12
                val item = selected.month + yearOffset - monthPager.c.Y
                monthPager.setCurrentItem(item, false)
                val monthView: BaseMonthView? = monthPager.findViewWithTag(item)
                if (monthView != null) {
                    monthView.setSelectedCalendar(monthPager.c.q0)
                    monthView.invalidate()
                    val calendarLayout = monthPager.g
                    if (calendarLayout != null) {
                        calendarLayout.g(monthView.o.indexOf(monthPager.c.q0))
                    }
                }
                if (monthPager.g != null) {
                    val weekIndex = i_2.J(selected, monthPager.c.b)
                    monthPager.g.h(weekIndex)
                }
                monthPager.c.o0?.o(selected, false)
                monthPager.c.n0?.b(selected, false)
                monthPager.c()
            }
            // 刷新年视图
            val yearPagerRefresh = calendarView.e
            yearPagerRefresh.b = true
            val refreshDelegate = yearPagerRefresh.c
            yearPagerRefresh.a = refreshDelegate.X - refreshDelegate.W + 1
            yearPagerRefresh.adapter?.notifyDataSetChanged()
            yearPagerRefresh.b = false
        }
        // Registered after the range is set, so range-driven reselection above happens before the
        // listener is attached.
        getBinding().calendar.setOnCalendarSelectListener(DataWashCalendarListener(this@DataWashActivity))

        // 获取当前月份的 起始日期和结束日期
        val today = IntArray(4)
        val todayCalendar = Calendar.getInstance()
        today[0] = todayCalendar.get(Calendar.YEAR)
        today[1] = todayCalendar.get(Calendar.MONTH) + 1
        today[2] = todayCalendar.get(Calendar.DAY_OF_MONTH)
        today[3] = todayCalendar.get(Calendar.DAY_OF_WEEK) - 1
        viewModel.requestMonthData(today[0], today[1])
        viewModel.loadMonthMarkers(today[0], today[1], today[2])
    }

    /**
     * 注册了一个Wash数据列表的事件
     * 观察数据变化和月份标记的变化
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeToast() {
        super.observeToast()
        // Replaces the whole list. A null is posted when the month has no records.
        getEvent("wash_list_data", List::class.java).observe(this@DataWashActivity) {
            binding.rvBrush.setItems(it)
        }
        getEvent("check_calendar_month", String::class.java).observe(this@DataWashActivity) {
            setCalendarMonth(it)
        }
        /**
         * 将初始化标记传递到日历视图组件
         */
        getEvent("wash_init_marker", HashMap::class.java).observe(this@DataWashActivity) {
            // post defers the call to the view's message queue. The map holds CalendarDay values
            // keyed by their toString(), as built in loadMonthMarkers.
            getBinding().calendar.post {
                getBinding().calendar.setSchemeDate(it as Map<String, CalendarDay>)
            }
        }

    }


    companion object{
        const val DEFAULT_VALUE6=0
    }
}
