/*
 * Handles clicks for two screens, chosen by kind: 0 switches the tab of a points history fragment,
 * and any other value selects a day in a calendar week fragment and broadcasts it. The target is
 * cast to the screen type that kind implies, so a mismatched pair throws ClassCastException on
 * click.
 */
package com.torremex.module.mall.page.point

import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.DayEntity
import com.norbetro.noopsychebrush.page.report.week.CalendarWeekFragment2

class DayClickListener(
    private val target: BaseMvvmFragment<*, *>,
    private val index: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The pager and the indicator are switched together so the content and the
                // highlighted tab stay in step; either !! throws if that helper is not yet set.
                val fragment = target as PointHistoryFragment2
                fragment.pagerAdapter!!.switchTab(index)
                fragment.indicatorHelper!!.selectTab(index)
            }
            else -> {
                // 判断是否为禁用日期
                val fragment = target as CalendarWeekFragment2
                // Clicks on disabled days return before any state or event changes.
                if (fragment.isDateDisabled(index)) {
                    return
                }

                // A missing weekDays list or entry makes that part of the date 0.
                fragment.selectYear = fragment.weekDays?.get(index)?.year ?: 0
                fragment.selectMonth = fragment.weekDays?.get(index)?.month ?: 0
                fragment.selectDay = fragment.weekDays?.get(index)?.day ?: 0
                // The date is posted twice, first under the key suffixed with this fragment's
                // index, then under the plain key; updateReport runs only after both.
                UserSession.postEvent(
                    DayEntity(fragment.selectYear, fragment.selectMonth, fragment.selectDay),
                    "report_select_date_event" + fragment.index
                )
                UserSession.postEvent(
                    DayEntity(fragment.selectYear, fragment.selectMonth, fragment.selectDay),
                    "report_select_date_event"
                )
                fragment.updateReport()
            }
        }
    }
}
