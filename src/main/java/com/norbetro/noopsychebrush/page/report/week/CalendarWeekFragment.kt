/*
 * Shows one week of the report calendar as seven day cells, each a date label above a three-leaf
 * chart. The selected day comes from the constructor, a saved bundle or the hosting
 * MineReportActivity. refreshWeekCells paints each cell as selected, disabled or normal and draws
 * leaf values from weekData when it holds data. Event keys carry the page index, so several week
 * pages can exist side by side without hearing each other. Each selection ends with
 * viewModel.onWeekSelected getting this page's index and week.
 */
package com.norbetro.noopsychebrush.page.report.week

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import share.model.ThreeLeafDataBean
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.utils.CalendarWeekEntity
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.widget.ThreeLeafView
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DataCalendarWeekBinding
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import db.scheme.StringSplitter
import theme.ColorHelper
import common.AppContext
import java.util.Calendar

class CalendarWeekFragment :
    BaseMvvmFragment<DataCalendarWeekBinding, CalendarWeekFragmentViewModel> {

    override fun getLayoutId(): Int = R.layout.data_calendar_week

    override fun getBindingVariable(): Int = 48

    /**
     * weekEntity and weekList must hold seven days, because refreshWeekCells reads positions 0 to
     * 6.
     */
    var weekEntity: CalendarWeekEntity? = null

    var weekList: List<DayEntity>? = null

    /**
     * When not null or empty, items are read by cell position, so it needs at least seven. It is
     * set to null before each redraw that a selection triggers.
     */
    var weekData: MutableList<ThreeLeafDataBean>? = null


    var index = 0

    var selectYear: Int = 0
    var selectMonth: Int = 0
    var selectDay: Int = 0


    /**
     * Android uses the no-argument constructor to recreate a fragment, so weekEntity stays null
     * until onCreate restores it from the bundle.
     */
    constructor() : this(0, null)

    constructor(index: Int, weekEntity: CalendarWeekEntity?) {
        this.weekEntity = weekEntity
        weekList = weekEntity?.weekList
        this.index = index
        // Until a selection arrives, the first day of the week is selected, or 0 when no week is
        // given.
        selectYear = weekList?.get(0)?.year ?: 0
        selectMonth = weekList?.get(0)?.month ?: 0
        selectDay = weekList?.get(0)?.day ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("weekEntity", weekEntity)
        outState.putInt("index", index)
        outState.putInt("selectYear", selectYear)
        outState.putInt("selectMonth", selectMonth)
        outState.putInt("selectDay", selectDay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The cast is non-null, so a bundle without "weekEntity" throws here instead of
            // leaving the field null.
            weekEntity =
                savedInstanceState.getSerializable("weekEntity") as CalendarWeekEntity
            index = savedInstanceState.getInt("index")
            selectYear = savedInstanceState.getInt("selectYear")
            selectMonth = savedInstanceState.getInt("selectMonth")
            selectDay = savedInstanceState.getInt("selectDay")
            weekList = weekEntity?.weekList
        }
    }

    override fun initListeners() { //刷新数据
        // The host must be a MineReportActivity, or the cast throws. Its selectedDay replaces the
        // constructor default, so every week page shows the same selection.
        val mineReportActivity = activity as MineReportActivity
        val selectedRecord = mineReportActivity.selectedDay
        selectYear = selectedRecord.year
        selectMonth = selectedRecord.month
        selectDay = selectedRecord.day
        weekData = null
        refreshWeekCells()
        // Throws if no week was passed in or restored.
        viewModel.onWeekSelected(index, weekEntity!!)
    }

    override fun observeEvents(savedInstanceState: Bundle?) {
        // The keys end in index, so each page gets only the events meant for it.
        observeEvent(
            "report_select_date_event" + index,
            DayEntity::class.java
        ).observe(this@CalendarWeekFragment, ObserverDispatcher(
            29,
            this@CalendarWeekFragment
        )
        )
        observeEvent(
            "refersh_calendarweek_data_event" + index, MutableList::class.java
        ).observe(this@CalendarWeekFragment, DispatchObserver(
            27,
            this@CalendarWeekFragment
        )
        )
    }

    /**
     *   用来判断日期是属于禁用。
     */
    fun isDateDisabled(position: Int): Boolean {
        // Missing entries fall back to today's fields. MONTH gets plus one because
        // java.util.Calendar counts months from 0.
        val year = weekList?.get(position)?.year ?: Calendar.getInstance()[Calendar.YEAR]
        val month = weekList?.get(position)?.month ?: (Calendar.getInstance()[Calendar.MONTH] + 1)
        val day = weekList?.get(position)?.day ?: Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        return AppContext.isFutureDate(year, month, day)
    }

    fun refreshWeekCells() {
        // Assumes llItem has seven RelativeLayout children, each with the date TextView at child 0
        // and the ThreeLeafView at child 1. The casts throw otherwise.
        for (i in 0..6) {
            //  获取 每条日期   默认mineLayout包含2个组件
            val mineLayout = binding.llItem.getChildAt(i) as RelativeLayout
            val textView = mineLayout.getChildAt(0) as TextView
            // Every redraw attaches a new listener that replaces the old one.
            mineLayout.setOnClickListener(WeekDayClickListener(this, i))
            val threeLeafView = mineLayout.getChildAt(1) as ThreeLeafView
            threeLeafView.visibility = View.VISIBLE

            // The instance is checked again under the class lock, so two threads arriving together
            // still make only one ColorHelper.
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            val colorHelper = ColorHelper.instance!!
            threeLeafView.setDisabledBitmap(
                colorHelper
                    .getBitmap(com.torremex.library.widget.R.mipmap.ic_disabled_thef)
            )
            //  判断是否为选中的日期
            if (null != weekList?.get(i) && null != weekList?.get(i)?.year
                && weekList?.get(i)?.year == selectYear && weekList?.get(i)?.month == selectMonth
                && weekList?.get(i)?.day == selectDay
            ) {
                textView.setBackgroundResource(R.drawable.shape_circle_red_bg3)
                StringSplitter.setTextColorRes(textView, com.torremex.library.resource.R.color.bgColor_FFFFFF)
                val currentData = weekData;
                if (!currentData.isNullOrEmpty()) {
                    // Each value is divided by a fixed number. For example, timeLong 120, times 1
                    // and score 90 each give 0.5.
                    threeLeafView.setLeafData(
                        currentData[i].timeLong / 240f,
                        currentData[i].times / 2f,
                        currentData[i].score / 180f,
                        false,
                        ThreeLeafView.ThreeLeafMode.None
                    )
                }
            } else {
                // The disabled check comes before the today check, so a disabled date gets grey
                // text, no background and disabled leaves whatever its data.
                if (isDateDisabled(i)) {  //	设置特殊的颜色
                    textView.setTextColor(AppContext.getContext().resources.getColor(com.torremex.library.resource.R.color.textColor_999999))
                    textView.background = null
                    threeLeafView.leafEnabled=false
                    threeLeafView.invalidate()
                } else {
                    // Today, taken from the device clock, gets red text only when it is neither
                    // selected nor disabled.
                    if (null != weekList?.get(i) && null != weekList?.get(i)?.year && weekList?.get(
                            i
                        )?.year == Calendar.getInstance()[Calendar.YEAR] && weekList?.get(
                            i
                        )?.month == 1 + Calendar.getInstance()[Calendar.MONTH] && weekList?.get(
                            i
                        )?.day == Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                    ) {
                        StringSplitter.setTextColorRes(textView, com.torremex.library.resource.R.color.textColor_red)
                    } else {
                        StringSplitter.setTextColorRes(textView, com.torremex.library.resource.R.color.textColor_666666)
                    }
                    textView.background = null
                    val currentData = weekData;
                    // A null or empty weekData leaves the leaf view with whatever it last drew.
                    if (!currentData.isNullOrEmpty()) {
                        threeLeafView.setLeafData(
                            currentData[i].timeLong / 240f,
                            currentData[i].times / 2f,
                            currentData[i].score / 180f,
                            false,
                            ThreeLeafView.ThreeLeafMode.None
                        )
                    }
                }
            }
            textView.text = weekList?.get(i)?.day.toString()

        }
    }
}
