/*
 * Writes the picked date and weekday into the wash activity's header views. A clicked date loads
 * that day's records from the local database and posts them under "wash_list_data". Any other
 * selection asks the view model for the month's markers and data.
 */
package com.norbetro.noopsychebrush.page.report.wash

import calendarmodel.CalendarDay
import com.haibin.calendarview.CalendarView
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.resource.R

class DataWashCalendarListener(private val activity: DataWashActivity) :
    CalendarView.OnCalendarSelectListener {
    override fun onCalendarOutOfRange(calendar: CalendarDay?) {

    }

    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
        val year = calendar.year
        val month = calendar.month
        val day = calendar.day
        // Each field is padded to 4, 2 and 2 digits, and the string is used as both bounds of the
        // record query below.
        val date = String.format(
            "%04d-%02d-%02d",
            year, month, day
        )
        activity.binding.tvMonth.text = date
        // calendar.week indexes the weekday title array directly, so the array needs an entry for
        // each value it can take.
        activity.binding.tvWeekday.text = activity.resources.getStringArray(R.array.week_data_title)[calendar.week]
        if (isClick) {
            val viewModel: DataActivityWashViewModel = activity.viewModel
            val dataActivityWashModel: DataActivityWashModel = viewModel.actionModel
            dataActivityWashModel.monthRecords = dataActivityWashModel.userDatabase.userSyncDao()
                .getWoneRecords(date, date, UserSession.getRoleId())
            // A null or empty result posts null, so listeners get one signal for no records.
            if (dataActivityWashModel.monthRecords?.size ?: 0 > 0) {
                UserSession.postEvent(dataActivityWashModel.monthRecords, "wash_list_data")
            } else {
                UserSession.postEvent(null, "wash_list_data")
            }
        } else {
            //加载数据
            activity.viewModel.loadMonthMarkers(year, month, day)
            activity.viewModel.requestMonthData(year, month)
        }
    }

}
