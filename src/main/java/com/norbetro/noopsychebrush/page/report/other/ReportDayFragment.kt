/*
 * Shows one day's brushing report. The parts are a swipeable week calendar for choosing a day, a
 * 3D mouth model in a pooled web view whose tooth zones are colored from the day's brush record,
 * and a three-leaf summary of count, duration and score. onCreate takes the web view from the
 * pool, and initListeners later attaches it to the layout, so onCreate must run first.
 * initListeners also builds the week pager, shows the initial date and draws the empty record and
 * summary. updateBrushRecord reads the shared brushRecord field, grades each zone through
 * CommonHelpers and passes the grades to setWebViewData, which turns them into color codes for the
 * model. setSelectedDate changes selectedDate and weekPosition in place and refreshes the date
 * label.
 */
package com.norbetro.noopsychebrush.page.report.other

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import app.util.CommonHelpers
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import common.AppContext
import app.base.Pair
import app.calendar.CalendarAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.CalendarEntity
import com.torremex.library.base.utils.CalendarWeekEntity
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.entrys.user.BrushRecordResult
import com.torremex.library.resource.R.color
import com.torremex.library.resource.R.string
import com.torremex.library.widget.ThreeLeafView
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.model3d.ModelWebView
import com.torremex.module.model3d.ModelWebViewPool
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.star.ActionClickListener
import com.torremex.star.SwitchClickListener
import com.jalrito.lib.device.DeviceType
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.DataDialogCalendarBinding
import com.norbetro.noopsychebrush.databinding.ReportDayFragmentBinding
import com.norbetro.noopsychebrush.page.report.week.CalendarWeekFragment2
import device.DeviceProtocol
import java.util.Calendar
import app.util.TimeUtils
import ui.binding.FragmentTabAdapter
import ui.binding.addHorizontalDecoration
import ui.binding.setHorizontalLayout
import ui.binding.setupBindingAdapter
import db.scheme.StringSplitter

/**
 * 文件描述：日报告Fragment
 */
class ReportDayFragment : BaseMvvmFragment<ReportDayFragmentBinding, ReportViewModel>() {
    /**
     * Assigned in onCreate from ModelWebViewPool; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: ModelWebView
    val helper: CalendarAdapter = CalendarAdapter()

    /**
     * Each entry becomes one page of the week pager, built in initListeners.
     */
    val weeks: ArrayList<CalendarWeekEntity> = AppContext.createWeeks()
    var weekPosition = 0

    /**
     * Starts as today and is changed field by field in setSelectedDate, never replaced, so every
     * holder of this reference sees the current selection.
     */
    val selectedDate: DayEntity = DayEntity(
        AppContext.getCurrentYear(), AppContext.getCurrentMonth(),
        AppContext.getCurrentDay()
    )

    /**
     * Builds calendar rows for the current month and the six before it. Each month gets one entry
     * with first argument 2 per complete week of days, and one entry with first argument 0 and no
     * days. Weeks are appended from the last one down and the month entry after them, then the
     * whole list is reversed. The result runs from the oldest month to the newest, with each month
     * entry followed by its weeks in ascending order, e.g. month, week 1, …, week 5.
     */
    val calendarMonths: ArrayList<CalendarEntity> = run {
        val pairs = ArrayList<CalendarEntity>()

        for (month in 0 until 7) {
            // A fresh Calendar each pass, moved back by the loop offset; Calendar.add clamps the
            // day, so 31 March minus one month lands on the last day of February.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -month)
            var rangeCount =
                calendar.getActualMaximum(Calendar.WEEK_OF_MONTH) // 该月总周数
            val calendar1 = Calendar.getInstance()
            val cYear = calendar1.get(Calendar.YEAR) // 当前系统年
            val cMonth =
                calendar1.get(Calendar.MONTH) + 1 // 当前系统月
            // Only for the current month, the week count is cut to the week that contains today,
            // so weeks after today get no rows.
            if (calendar.get(Calendar.YEAR) == cYear && calendar.get(Calendar.MONTH) + 1 == cMonth) {
                rangeCount = calendar1.get(Calendar.WEEK_OF_MONTH) // 当前系统第几周
            }
            val list = AppContext.getMonthDays(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1
            )
            for (w in rangeCount downTo 1) {
                // A week is only added when the month list has at least w*7 entries; with 42
                // entries, week 6 is included.
                if (w * 7 <= list.size) {
                    val monthArr = list.subList((w - 1) * 7, w * 7)
                    pairs.add(
                        CalendarEntity(
                            2,
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH] + 1, monthArr
                        )
                    )
                }
            }
            pairs.add(
                CalendarEntity(
                    0,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1, null
                )
            )
        }
        // Reversing turns the newest-first, last-week-first build order into chronological order.
        pairs.reverse()
        pairs
    }

    override fun getLayoutId() = layout.report_day_fragment

    override fun getBindingVariable() = 48

    override fun observeEvents(savedInstanceState: Bundle?) {
        observeEvent("family_scan_trend_list", Pair::class.java)
            .observe(this, DispatchObserver(24, this))

        observeEvent("family_scan_brush_record", Pair::class.java)
            .observe(this, ObserverDispatcher(22, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The web view is taken here rather than in initListeners so that it exists before the
        // layout code adds it to the view tree.
        mWebView = ModelWebViewPool.getInstance().acquire(requireContext()) // 获取
    }

    override fun initListeners() = binding.run {

        // 把模型addView到layoutWebgl
        layoutMouthHealth.layoutWebgl.addView(mWebView, FrameLayout.LayoutParams(-1, -1))
        // Color 0 is fully transparent, so the layout background shows behind the model.
        mWebView.setBackgroundColor(0)
        mWebView.setLifecycleOwner(this@ReportDayFragment)

        tvCurDate.setOnClickListener(SwitchClickListener(7, this@ReportDayFragment))
        layoutCleanLiness.tvTitle.text = getString(string.data_report_page_clear_title)
        layoutOverPressure.tvTitle.text = getString(string.data_over_pressure_large)
        layoutOverPulling.tvTitle.text = getString(string.data_over_pull)
        layoutDuration.tvTitle.text = getString(string.data_time_long_text)

        layoutOverPulling.tvToNext.isVisible = false
        layoutOverPressure.tvToNext.isVisible = false
        layoutCleanLiness.tvToNext.isVisible = false
        layoutDuration.tvToNext.isVisible = false
        layoutMouthHealth.layoutDoctorGuidance.rlRoot.isVisible = false

        layoutMouthHealth.llSign.isVisible = false

        // One CalendarWeekFragment2 per entry of weeks, given its index and its week.
        val fragments = ArrayList<Fragment>()
        weeks.forEachIndexed { index, c ->
            fragments.add(CalendarWeekFragment2(index, c))
        }

        vpWeek.offscreenPageLimit = 1
        vpWeek.adapter = FragmentTabAdapter(this@ReportDayFragment, fragments)
        // Opens on the last page without animation; offscreenPageLimit 1 keeps one page on each
        // side alive.
        vpWeek.setCurrentItem(fragments.size - 1, false)
        vpWeek.registerOnPageChangeCallback(
            DayPageChangeListener(
                this@ReportDayFragment,
                fragments
            )
        )

        // Writes today's date into tvCurDate before any record is loaded.
        setSelectedDate(
            weekPosition,
            selectedDate.year,
            selectedDate.month,
            selectedDate.day
        )

        ivGoBack.setOnClickListener(MultiClickListener(5, this@ReportDayFragment))
        ivGoForward.setOnClickListener(
            ActionClickListener(
                this@ReportDayFragment,
                2,
                fragments
            )
        )
        rvBrushData.run {
            setHorizontalLayout()
            addHorizontalDecoration(13)
            setupBindingAdapter(ChatAdapterSetup(13, this@ReportDayFragment))
        }

        // brushRecord is still null on first setup, so this shows dashes and the default model
        // colors.
        updateBrushRecord()
        // With null data, data?.size == 0 is false, so updateSummary takes the normal branch and
        // shows 0 brushes, a zero duration and a score of 0 in the dark text color, not the
        // dashes.
        updateSummary(null)
    }

    // 当天的刷牙记录
    var brushRecord: BrushRecordResult? = null

    /**
     * Refreshes the mouth-health score, duration and 3D coloring from brushRecord. With no record
     * it draws defaults; otherwise it grades each zone from the record's order and duration
     * strings.
     */
    fun updateBrushRecord() {
        val record = this.brushRecord
        // With a null record, both safe calls give null, and toString() on them yields the text
        // "null", so the lookup gets the string "null" twice.
        val deviceTypeProtocol = DeviceType.getDeviceType(
            record?.deviceName.toString(),
            record?.at.toString()
        ).protocol
        val deviceProtocol = DeviceProtocol.getFunction(deviceTypeProtocol)
        if (this.brushRecord == null) {
            binding.layoutMouthHealth.tvClean.text = "--"
            binding.layoutMouthHealth.tvBrushTimeLong.text = "--"
            // Score 0 with a null status array makes setWebViewData draw 8 zones all set to 1.
            setWebViewData(this.brushRecord?.score ?: 0, deviceProtocol, null)
            binding.layoutMouthHealth.ivCenter.isVisible = false
        } else {
            binding.layoutMouthHealth.ivCenter.isVisible = true
            binding.layoutMouthHealth.tvClean.text = "${this.brushRecord?.score ?: 0}"
            binding.layoutMouthHealth.tvBrushTimeLong.text =
                TimeUtils.shortDuration(this.brushRecord?.timeLong ?: 0)

            val clean = this.brushRecord?.score ?: 0

            // This second protocol lookup uses typeName and at, and its result is the one used for
            // grading and coloring.
            val record = this.brushRecord!!
            val order: String? = record.time12
            val pressure = record.pressure12
            val duration: Int = record.timeLong
            val deviceTypeProtocol = DeviceType.getDeviceType(
                record.typeName.toString(),
                record.at.toString()
            ).protocol
            val recordProtocol = DeviceProtocol.getFunction(deviceTypeProtocol)

            // One status per zone, each preset to 4; zones that no branch below overwrites keep 4.
            // A zone count of 0 or less leaves the array null, and grading is skipped.
            val numTeeth = recordProtocol.dentalCast
            val teethStatus = if (numTeeth > 0) {
                IntArray(numTeeth) { 4 }
            } else null

            if (!TextUtils.isEmpty(order) && teethStatus != null) {
                // Empty trailing parts are dropped, so "12#30#25#40#" gives four values.
                val values: Array<String>? = order?.split("#")?.dropLastWhile { v ->
                    v.isEmpty()
                }?.toTypedArray()
                if (values != null) {

                    // The grader depends on the zone count and on how many values were parsed.
                    // With four zones, exactly four values and YD0008, the values are graded
                    // directly; other devices get shares of the duration. Any combination not
                    // matched below leaves every zone at 4.
                    if (numTeeth == 4 && values.size == 4) { // 4 位置
                        if (recordProtocol.type == DeviceProtocol.YD0008.type) {
                            val parsed = CommonHelpers.gradeFourZones(values)
                            for (i in 0..3) teethStatus[i] = parsed[i]
                        } else {
                            val parsed = CommonHelpers.gradeFourZoneShares(duration, values)
                            for (i in 0..3) teethStatus[i] = parsed[i]
                        }
                    } else if (numTeeth == 4 && values.size >= 5) { // 4 位置
                        if (recordProtocol.type == DeviceProtocol.A1F.type) {
                            val parsed = CommonHelpers.gradeFourZones(values)
                            for (i in 0..3) teethStatus[i] = parsed[i]
                        } else {
                            val parsed = CommonHelpers.gradeFourZoneShares(duration, values)
                            for (i in 0..3) teethStatus[i] = parsed[i]
                        }
                    } else if (numTeeth == 8 && values.size >= 12) {
                        // Eight zones need at least twelve values; YD0005 grades directly, others
                        // by duration share with the protocol.
                        val parsed =
                            if (recordProtocol.type == DeviceProtocol.YD0005.type) CommonHelpers.gradeEightZones(values)
                            else CommonHelpers.gradeEightZoneShares(values, duration, recordProtocol)
                        // Copies as many grades as the parser returns, starting at zone 0.
                        for (i in parsed.indices) teethStatus[i] = parsed[i]
                    } else if (numTeeth == 12 && values.size >= 12) {

                        // K1 is matched by equality here, not by type, and it is the only case
                        // that also uses pressure12.
                        val parsed = if (recordProtocol == DeviceProtocol.K1) {
                            CommonHelpers.gradeTwelveZoneShares(pressure, duration, values)
                        } else {
                            CommonHelpers.gradeTwelveZones(values)
                        }
                        for (i in parsed.indices) teethStatus[i] = parsed[i]
                    }
                }
            }

            // teethStatus may still be null here when the protocol reports no zones.
            setWebViewData(clean, recordProtocol, teethStatus) // 把刷牙数据设置到3D模型中
        }
    }

    /**
     * 设置3D模型要显示的牙齿记录值
     */
    fun setWebViewData(
        clean: Int,
        deviceProtocol: DeviceProtocol,
        teethStatus: IntArray?
    ) {
        // All twelve slots start at 1; only the first teethStatus.size slots are overwritten, so
        // unused slots stay 1.
        val simpleArr = Array(12) { 0 }
        for (i in 0..11) simpleArr[i] = 1

        // A perfect score of 100 draws all twelve zones as 1, whatever the zone grades are.
        if (clean == 100) {
            mWebView.drawColor12(simpleArr)
        } else {
            if (teethStatus == null) { // 无记录时使用默认值
                mWebView.drawColor8(simpleArr)
            } else {

                when (teethStatus.size) {
                    // Grade 3 maps to 1 and any other grade maps to 3, e.g. [3,4,1,3] gives
                    // 1,3,3,1 followed by eight 1s.
                    4 -> { // drawColor4
                        teethStatus.forEachIndexed { index, it ->
                            simpleArr[index] = if (it == 3) 1 else 3
                        }
                        // The four-zone draw goes through the generic execute call with the
                        // function name "drawColor4".
                        mWebView.execute(simpleArr, "drawColor4")
                    }

                    8 -> { // drawColor8
                        // For YD0005, grade 1 maps to 3, grade 2 maps to 2 and anything else maps
                        // to 1. Other devices map grades 1 and 2 to 3 and the rest to 1, e.g.
                        // [1,2,4] gives 3,3,1.
                        teethStatus.forEachIndexed { index, it ->
                            simpleArr[index] = if (deviceProtocol.type == DeviceProtocol.YD0005.type) when (it) {
                                1 -> 3
                                2 -> 2
                                else -> 1
                            } else if (it == 1 || it == 2) 3 else 1
                        }
                        mWebView.drawColor8(simpleArr)
                    }

                    12 -> { // drawColor12
                        teethStatus.forEachIndexed { index, it ->
                            val style =
                                if (it % 5 == 1 || it % 5 == 2) 3 else 1
                            simpleArr[index] = style
                        }
                        // This pass sets every slot again. For K1 the grade is taken modulo 5, so
                        // 6 gives 1 and then 3, while 4 gives 1. Other devices use 1 to 3, 2 to 2
                        // and everything else to 1.
                        teethStatus.forEachIndexed { index, it ->
                            simpleArr[index] = if (deviceProtocol.type == DeviceProtocol.K1.type) {
                                if (it % 5 == 1 || it % 5 == 2) 3 else 1
                            } else when (it) {
                                1 -> 3
                                2 -> 2
                                else -> 1
                            }
                        }
                        mWebView.drawColor12(simpleArr)
                    }


                }
            }
        }
    }

    /**
     * 设置日期
     */
    fun setSelectedDate(week: Int, year: Int, month: Int, day: Int) {
        // Records the week index and changes selectedDate in place, then rewrites the date label
        // through TimeUtils.dateText.
        weekPosition = week
        selectedDate.year = year
        selectedDate.month = month
        selectedDate.day = day
        binding.tvCurDate.text = TimeUtils.dateText(
            selectedDate.year,
            selectedDate.month,
            selectedDate.day
        )
    }

    // 底部弹框
    var bottomSheetDialog: BottomSheetDialog? = null

    // 弹框绑定
    var calendarBinding: DataDialogCalendarBinding? = null

    var pendingPosition = 0

    // 更新有效数据提示
    @SuppressLint("RestrictedApi")
    fun updateSummary(
        data: List<BrushRecordResult>?
    ) {
        // A null list counts as zero brushes, zero duration and zero score.
        val num = data?.size ?: 0 // 牙刷刷牙次数
        val time = data?.sumOf { it.timeLong } ?: 0 // 牙刷刷牙时长
        val scores = data?.sumOf { it.score } ?: 0 // 牙刷刷牙得分

        binding.run {
            // Only a non-null empty list shows dashes in the light gray color; null and non-empty
            // lists take the dark branch.
            if (data?.size == 0) {
                layoutThreeLeaf.tvTimeLong.text = "— —"
                layoutThreeLeaf.tvScore.text = "— —"
                layoutThreeLeaf.tvBrushTimes.text = "— —"
                layoutThreeLeaf.tvTimeLong.setTextColor(
                    AppContext.getContext().resources.getColor(color.textColor_B2B2B2)
                )
                layoutThreeLeaf.tvScore.setTextColor(
                    AppContext.getContext().resources.getColor(color.textColor_B2B2B2)
                )
                StringSplitter.setTextColorRes(layoutThreeLeaf.tvBrushTimes, color.textColor_B2B2B2)
            } else {
                layoutThreeLeaf.tvTimeLong.setTextColor(
                    AppContext.getContext().resources.getColor(color.textColor_333333)
                )
                layoutThreeLeaf.tvScore.setTextColor(
                    AppContext.getContext().resources.getColor(color.textColor_333333)
                )
                StringSplitter.setTextColorRes(layoutThreeLeaf.tvBrushTimes, color.textColor_333333)
                // Display caps: a duration above 240 shows the text for 240 plus "+", scores above
                // 200 show "200+", and more than two brushes show "2+", e.g. three records show
                // "2+".
                if (time > 240f) {
                    layoutThreeLeaf.tvTimeLong.text = TimeUtils.durationWithMarks(240) + "+"
                } else {
                    layoutThreeLeaf.tvTimeLong.text = TimeUtils.durationWithMarks(time)
                }
                if (scores > 200f) {
                    layoutThreeLeaf.tvScore.text = "200+"
                } else {
                    layoutThreeLeaf.tvScore.text = "$scores"
                }
                if (num > 2f) {
                    layoutThreeLeaf.tvBrushTimes.text = "2+"
                } else {
                    layoutThreeLeaf.tvBrushTimes.text = "$num"
                }
            }

            // The leaf ratios are float divisions against 240 seconds, 2 brushes and 180 points,
            // and they are passed on without clamping. For example, 300 seconds gives 1.25 and one
            // brush gives 0.5.
            val timePercent: Float = time / 240f
            val brushTimesPercent: Float = num / 2f
            val scorePercent: Float = scores / 180f
            layoutThreeLeaf.threeLeafView.setLeafData(
                timePercent, brushTimesPercent, scorePercent, true,
                ThreeLeafView.ThreeLeafMode.All
            )
        }
    }
}
