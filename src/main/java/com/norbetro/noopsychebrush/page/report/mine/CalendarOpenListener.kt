/*
 * Click handler for the report page. Mode 0 builds the bottom-sheet calendar and connects its
 * close button, date clicks and scroll stops to the other listeners here. It then loads monthWeeks
 * into the activity's shared calendarAdapter and scrolls to the selected month. Any other mode
 * calls activity.openTrend(3). The dialog, its binding and the adapter are stored on
 * MineReportActivity, which is where CalendarDateSelectListener and CalendarScrollListener reach
 * them later.
 */
package com.norbetro.noopsychebrush.page.report.mine

import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torremex.library.base.utils.VerticalLayoutFactory
import com.norbetro.noopsychebrush.R
import common.AppContext

class CalendarOpenListener(private val activity: MineReportActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {
            //点击日历
            0 -> {
                val bottomSheetView: View =
                    View.inflate(activity, R.layout.data_dialog_calendar, null)
                // A new binding and dialog replace the previous ones on every click.
                // CalendarDateSelectListener dismisses whichever dialog calendarDialog holds at
                // that moment.
                activity.calendarBinding = DataBindingUtil.bind(bottomSheetView)
                activity.calendarDialog = BottomSheetDialog(
                    activity,
                    com.torremex.library.base.`R$style`.base_BottomDialogStyle
                )
                activity.calendarDialog!!.setContentView(bottomSheetView)
                activity.calendarDialog!!.setCancelable(true)
                activity.calendarDialog!!.setCanceledOnTouchOutside(true)
                activity.calendarBinding?.recyclerView?.layoutManager =
                    VerticalLayoutFactory.createVerticalLayoutManager()

                // 找到当前日期对应的索引位置
                val selDate = activity.selectedDay
                //在底部dialog, 对日历数据/日历点击监听/滑动监听等进行绑定和初始化
                val adapter = activity.calendarAdapter
                adapter.selectedDate = selDate
                val weekList = activity.monthWeeks
                // Falls back to the last entry when no entry has the selected year and month.
                // Otherwise the loop keeps the first match.
                val tempSelectedIndex = weekList.size - 1
                val size = weekList.size
                var selectedIndex = tempSelectedIndex
                for (i in 0 until size) {
                    if (selDate.year == weekList[i].year && selDate.month == weekList[i].month) {
                        selectedIndex = i
                        break
                    }
                }
                //关闭事件
                activity.calendarBinding?.ivClose?.setOnClickListener(
                    MineReportActionClickListener(
                        activity,
                        0
                    )
                )

                //禁止父组件拦截触摸事件
                activity.calendarBinding?.recyclerView?.requestDisallowInterceptTouchEvent(true)

                //日历点击监听
                adapter.setOnCalendarClickListener(CalendarDateSelectListener(activity))
                //滚动监听
                activity.calendarBinding?.recyclerView?.addOnScrollListener(
                    CalendarScrollListener(
                        activity
                    )
                )

                //设置适配器
                activity.calendarBinding?.recyclerView?.adapter = adapter
                //加载adapter数据
                val items = adapter.items
                //清除之前的数据
                items.clear()
                // items is the adapter's own list, cleared and refilled from monthWeeks, so rows
                // from an earlier opening do not remain.
                items.addAll(weekList)
                adapter.notifyDataSetChanged()

                //如果 选择日期 是今天, 就不要滚动到 选择日期
                if (AppContext.isToday(selDate.year, selDate.month, selDate.day)) {
                    // When the selected day is today, the list shows the newest entry at the end
                    // rather than selectedIndex.
                    activity.calendarBinding?.recyclerView?.scrollToPosition(weekList.size - 1)
                } else {
                    activity.calendarBinding?.recyclerView?.scrollToPosition(selectedIndex)
                }

                //弹出底部菜单
                activity.calendarDialog!!.show()
                // Per-day ratios are computed up front only for the last ten entries.
                // CalendarScrollListener fills in the rows that are visible whenever scrolling
                // stops.
                activity.viewModel.onCalendarRangeSelected(
                    items.size - 10,
                    items.size - 1,
                    adapter,
                    items
                )
            }

            else -> {
                activity.openTrend(3)
            }
        }


    }

}
