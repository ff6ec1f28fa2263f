/*
 * Shows the wash records page: a header with today's date and weekday, a list of one day's washes
 * and a calendar with colored day marks. initView sets up the list and the calendar range and
 * attaches DataWashCalendarListener. It then asks the view model to fetch this month from the
 * server and to show what is stored. observeToast wires the view model's events: wash_list_data
 * fills the list, wash_init_marker sets the calendar marks and check_calendar_month reloads a
 * month through setCalendarMonth.
 */
package com.norbetro.noopsychebrush.page.report.wash

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import calendarmodel.CalendarDay
import com.torremex.library.base.mvvm.AdapterSetupFunction
import com.torremex.library.base.mvvm.BaseMvvmAc
import util.DensityUtils
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.databinding.DataActivityWashBinding
import decoration.SpaceItemDecoration
import app.util.TimeUtils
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

    /**
     * Returns 0; the view model is assigned to the binding directly in initView.
     */
    override fun getBindingVariable(): Int = 0

    override fun initView() {

        binding.viewModel =viewModel
        viewModel.setTitle(getString(R.string.data_health_record_data))
        //获取当前年月日
        val calendar = IntArray(4)
        val now = Calendar.getInstance()
        calendar[0] = now.get(Calendar.YEAR)
        calendar[1] = now.get(Calendar.MONTH) + 1
        calendar[2] = now.get(Calendar.DAY_OF_MONTH)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives 0 to 6 as the index into
        // week_data_title.
        calendar[3] = now.get(Calendar.DAY_OF_WEEK) - 1
        // setCalendarMonth reads this header text by position, taking the day from characters 8-10
        // and matching the month by prefix, so this format must not change.
        binding.tvMonth.text = TimeUtils.dateText(calendar[0], calendar[1], calendar[2])

        //星期几的处理
        val stringArray = resources.getStringArray(R.array.week_data_title)
        val currentWeek = stringArray[calendar[3]]
        binding.tvWeekday.text = currentWeek

        //加载线和内容
        binding.rvBrush.isNestedScrollingEnabled = false
        // Items are spaced by 35 dp converted to pixels.
        binding.rvBrush.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this@DataWashActivity, 35f),SpaceItemDecoration.Orientation.VERTICAL))
        binding.rvBrush.layoutManager = LinearLayoutManager(this@DataWashActivity)
        binding.rvBrush.apply {
            setVerticalLayout()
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
            calendarView.setRange(maxYear, curMonth, 1, curYear, curMonth, curDay)
        }
        getBinding().calendar.setOnCalendarSelectListener(DataWashCalendarListener(this@DataWashActivity))

        // 获取当前月份的 起始日期和结束日期
        val today = IntArray(4)
        val todayCalendar = Calendar.getInstance()
        today[0] = todayCalendar.get(Calendar.YEAR)
        today[1] = todayCalendar.get(Calendar.MONTH) + 1
        today[2] = todayCalendar.get(Calendar.DAY_OF_MONTH)
        today[3] = todayCalendar.get(Calendar.DAY_OF_WEEK) - 1
        // The server request starts first, but the stored marks and list appear at once; a
        // successful request later leads to the month being shown again.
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
        // The cast lets through the null list that loadMonthMarkers posts for a month with no
        // records.
        getEvent("wash_list_data", List::class.java).observe(this@DataWashActivity) {
            binding.rvBrush.setItems(it as List<Any>?)
        }
        getEvent("check_calendar_month", String::class.java).observe(this@DataWashActivity) {
            setCalendarMonth(it)
        }
        /**
         * 将初始化标记传递到日历视图组件
         */
        getEvent("wash_init_marker", HashMap::class.java).observe(this@DataWashActivity) {
            // Posting puts setSchemeDate on the calendar's message queue, so it runs after the
            // current work on the main thread.
            getBinding().calendar.post {
                getBinding().calendar.setSchemeDate(it as Map<String, CalendarDay>?)
            }
        }

    }


    companion object{
        const val DEFAULT_VALUE6=0
    }

    /**
     * Shows the marks of a month ("yyyy-MM") whose records were just stored, and the list of the
     * day in the header when it lies in that month (else of day 1).
     */
    fun setCalendarMonth(month: String) {
        val shown = binding.tvMonth.text.toString()
        // If the header shows day 17 of the given month, day 17's list is reloaded; for any other
        // month, day 1's list is reloaded.
        val day = if (shown.startsWith(month)) shown.substring(8, 10).toInt() else 1
        // Year and month come from characters 0-4 and 5-7 of the yyyy-MM text.
        viewModel.loadMonthMarkers(month.substring(0, 4).toInt(), month.substring(5, 7).toInt(), day)
    }
}
