/*
 * Handles a day tapped in the bottom-sheet calendar. It finds the week page whose start-to-end
 * range contains that date and moves the week pager there, then selects the date, posts it as an
 * event and dismisses the dialog. All state it reads and changes (weeks, currentPage, selectedDay,
 * calendarDialog) lives on MineReportActivity.
 */
package com.norbetro.noopsychebrush.page.report.mine

import app.calendar.CalendarAdapter
import com.torremex.library.base.mvvm.UserSession
import java.util.Calendar

/**
 * 日历日期选择监听器：
 * 1. 记录并更新当前选中的年月日；
 * 2. 切换到包含该日期的周页面；
 * 3. 发出日期选择事件广播；
 * 4. 关闭底部日历选择器。
 */
class CalendarDateSelectListener(private val activity: MineReportActivity) :
    CalendarAdapter.OnCalendarClickListener{

    override fun onDateClick(year: Int, month: Int, day: Int) {
        //遍历所有周页
        for (weekGroup in activity.weeks) {
            val startYear = weekGroup.startYear
            val startMonth = weekGroup.startMonth
            val startDay = weekGroup.startDay
            val endYear = weekGroup.endYear
            val endMonth = weekGroup.endMonth
            val endDay = weekGroup.endDay
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, hence month - 1. The one instance from getInstance
            // keeps the current time of day, and set(y, m, d) leaves hours and minutes alone, so
            // all three timestamps share a time of day and compare by date alone.
            calendar[startYear, startMonth - 1] = startDay
            val startTime = calendar.timeInMillis
            calendar[endYear, endMonth - 1] = endDay
            val endTime = calendar.timeInMillis
            calendar[year, month - 1] = day
            val cTime = calendar.timeInMillis
            //选中了这7天的某一天
            if (cTime in startTime..endTime) {
                //定位到包含该日期的周页面
                activity.binding.vpWeek.setCurrentItem(weekGroup.index, false)
                // The page-suffixed event is posted only when currentPage already equals the
                // target index after setCurrentItem. In that case selectDate runs twice, since the
                // generic selection below always runs.
                if (activity.currentPage == weekGroup.index) {
                    activity.selectDate(0, year, month, day)
                    UserSession.postEvent(
                        activity.selectedDay,
                        "report_select_date_event" + activity.currentPage
                    )
                }
                // The first week whose range holds the date wins. If no week matches, only the
                // generic selection below happens.
                break
            }
        }
        //1: 选中该日期
        activity.selectDate(0, year, month, day)
        // 发送日历界面选中的日期事件
        UserSession.postEvent(
            activity.selectedDay,
            "report_select_date_event"
        )
        //2: 关闭底部日历选择框
        activity.calendarDialog?.dismiss()
    }


}
