/*
 * When the calendar list comes to rest, it recomputes per-day ratios for the visible rows only. It
 * passes the first and last visible positions to the view model together with the activity's
 * shared adapter and that adapter's item list.
 */
package com.norbetro.noopsychebrush.page.report.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CalendarScrollListener(private val activity: MineReportActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            val adapter = activity.calendarAdapter
            activity.viewModel.onCalendarRangeSelected(firstPosition, lastPosition, adapter, adapter.items)
        }
    }
}
