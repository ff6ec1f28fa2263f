/*
 * Draws one week as a row of seven day cells and asks the report view model for scan-trend data on
 * the selected day. The selection starts as the week's first day from the constructor. onCreate
 * then replaces it from saved state, or initListeners replaces it with today's date.
 * onSaveInstanceState writes the same keys that onCreate reads, so the week, page index and
 * selection survive recreation. Both event keys end with index, so each page reacts only to events
 * posted for its own position.
 */
package com.norbetro.noopsychebrush.page.report.week

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import common.AppContext
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.CalendarWeekEntity
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.resource.R.color
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.mall.page.point.DayClickListener
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DataCalendarWeekOtherBinding
import com.norbetro.noopsychebrush.page.report.other.ReportActivity
import com.norbetro.noopsychebrush.page.report.other.ReportViewModel
import db.scheme.StringSplitter
import share.model.ThreeLeafDataBean
import java.util.Calendar

/**
 * The JVM also gets a no-argument constructor because both parameters have defaults, so a
 * recreated fragment starts with index 0 and a null weekEntity until onCreate restores them.
 */
class CalendarWeekFragment2(var index:Int = 0, var weekEntity:CalendarWeekEntity? = null) : BaseMvvmFragment<DataCalendarWeekOtherBinding, ReportViewModel>() {

    var selectYear = 0
    var selectMonth = 0
    var selectDay = 0
    var weekDays: List<DayEntity>? = null
    var weekStats: MutableList<ThreeLeafDataBean>? = null

    init {
        weekDays = weekEntity?.weekList
        // A null week list gives 0 for year, month and day, but an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        selectYear = weekDays?.get(0)?.year?:0
        selectMonth = weekDays?.get(0)?.month?:0
        selectDay = weekDays?.get(0)?.day?:0
    }

    override fun getLayoutId(): Int {
        return R.layout.data_calendar_week_other
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        // The keys are built by concatenation, so the page with index 3 listens on
        // "report_select_date_event3".
        observeEvent("report_select_date_event"+index, DayEntity::class.java).observe(this, DispatchObserver(28, this))
        // This key is the same string, with the same index suffix, that
        // CalendarWeekFragmentViewModel.getThisWeekBrushData posts its per-day list to.
        observeEvent("refersh_calendarweek_data_event"+index, List::class.java).observe(this, ObserverDispatcher(24, this))
    }

    /** Set by onCreate when the selection comes from saved state. */
    private var restored = false

    /**
     * This selects today's date unless restored state gave a selection. The constructor's first
     * day of the week is not a selection: the day fragment posts this page's date to it.
     */
    override fun initListeners() {
        if (!restored) {
            // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month that DayEntity is
            // compared against throughout this class.
            val today = DayEntity(Calendar.getInstance().get(Calendar.YEAR), (Calendar.getInstance().get(Calendar.MONTH))+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            selectYear = today.year
            selectMonth = today.month
            selectDay = today.day
        }
        // This runs in both branches, so the cells are drawn and data is requested whether the
        // selection came from saved state or from today.
        updateReport()
    }

    fun updateReport() {
        renderDays()
        // Parts are not zero-padded, so month 3 and day 5 give "…-3-5".
        val  dateStrings = "$selectYear-$selectMonth-$selectDay"
        // The same string is sent as both begin and end, so only the one selected day is
        // requested. The cast throws if the host activity is not a ReportActivity.
        viewModel.requestFamilyScanTrend((requireActivity() as ReportActivity).groupId, dateStrings, dateStrings, true)
    }

    /**
     * The parameter index shadows the page's index property and means a cell position from 0 to 6.
     * With no week list, each part falls back to today's value.
     */
    fun isDateDisabled(index: Int): Boolean {
        return AppContext.isFutureDate(weekDays?.get(index)?.year?:Calendar.getInstance().get(Calendar.YEAR),
            weekDays?.get(index)?.month ?: (Calendar.getInstance().get(Calendar.MONTH) +1),
            weekDays?.get(index)?.day?:Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 渲染单行周数据
     */
    fun renderDays() {
        // This needs llItem to have seven RelativeLayout children, each with a TextView first, and
        // a week list of at least seven days; otherwise a cast or get(i) throws.
        for (i in 0..6) {
            val relativeLayout = binding.llItem.getChildAt(i) as RelativeLayout
            val childAt = relativeLayout.getChildAt(0) as TextView

            //绑定监听器
            relativeLayout.setOnClickListener(DayClickListener(
                this,
                i,
                1
            ))
            // The selection is checked first, so the selected day gets the red circle even if
            // isDateDisabled would also be true.
            if (weekDays?.get(i)?.year == selectYear && weekDays?.get(i)?.month == selectMonth && weekDays?.get(i)?.day == selectDay) {
                //选中的日期样式
                childAt.setBackgroundResource(R.drawable.shape_circle_red_bg3)
                StringSplitter.setTextColorRes(childAt, color.bgColor_FFFFFF)
            } else if (isDateDisabled(i)) {
                //禁用的日期样式
                childAt.setTextColor(AppContext.getContext().resources.getColor(color.textColor_999999))
                childAt.background = null
            } else {
                //正常可选中的日期样式
                if (weekDays?.get(i)?.year == Calendar.getInstance().get(Calendar.YEAR) &&
                    weekDays?.get(i)?.month == (Calendar.getInstance().get(Calendar.MONTH))+1 &&
                    weekDays?.get(i)?.day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                ) {
                    StringSplitter.setTextColorRes(childAt, color.textColor_red)

                } else {
                    StringSplitter.setTextColorRes(childAt, color.textColor_666666)

                }
                childAt.background = null
            }
            // With a null week list, Int?.toString() on null shows the text "null".
            childAt.setText(weekDays?.get(i)?.day.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            weekEntity = savedInstanceState.getSerializable("weekEntity") as CalendarWeekEntity
            index = savedInstanceState.getInt("index")
            selectYear = savedInstanceState.getInt("selectYear")
            selectMonth = savedInstanceState.getInt("selectMonth")
            selectDay = savedInstanceState.getInt("selectDay")
            // This is recomputed here because init ran with the default, null weekEntity.
            weekDays = weekEntity?.weekList
            // This makes initListeners keep the restored selection instead of resetting it to
            // today.
            restored = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("weekEntity", weekEntity)
        outState.putInt("index", index)
        outState.putInt("selectYear", selectYear)
        outState.putInt("selectMonth", selectMonth)
        outState.putInt("selectDay", selectDay)
    }
}
