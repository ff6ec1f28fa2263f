/*
 * Shows a weekly trend screen for one of four brushing measures, chosen by trendType: per-record
 * score, timeLong, a count of high pressure samples, or overPullNum. onAfterCreate takes the type
 * and selected date from the launching intent or from the bundle that onSaveInstanceState wrote.
 * initView then totals the selected week's records on the view model's action model. Unless the
 * user is a visitor, it requests the same week from the server. It fills a this-week versus
 * last-week pair of progress bars and builds one bar group per day of the week. drawChart hands
 * each group to the SuperBarChart and shows the tapped bar's date, time and formatted value in the
 * texts below it.
 */
package com.norbetro.noopsychebrush.page.report.trend

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.chart.BarChartDataConfig
import app.chart.GridLineDataConfig
import app.chart.SuperBarChartDataConfig
import app.chart.YData
import common.AppContext
import app.common.LogUtil
import app.store.BrushDataStateCache
import theme.ColorHelper
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.ExpertsDetailResult
import com.torremex.library.resource.R as ResourceR
import com.torremex.library.widget.R as WidgetR
import com.torremex.library.widget.chart.SuperBarChart
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DataReportWeekTrendBinding
import app.util.TimeUtils
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * Binds DataReportWeekTrendBinding to WeekTrendViewModel through the base class; getLayoutId and
 * getBindingVariable supply the layout and variable id that base class asks for.
 */
class WeekDataTrendActivity : BaseMvvmAc<DataReportWeekTrendBinding, WeekTrendViewModel>() {

    /**
     * Selects the measure shown: 1 charts score, 2 timeLong, 3 the parsed pressure sample count, 4
     * overPullNum. Any other value gives an empty title, and initView then never calls drawChart,
     * while drawChart itself would fall back to the type 4 colours.
     */
    var trendType = 1

    /**
     * Default to today until onAfterCreate replaces them from the intent extras or the saved
     * bundle.
     */
    var selectYear = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Calendar.MONTH counts from zero, so the +1 keeps selectMonth in 1 to 12, the form that is
     * later compared with the month of each getWeekDates entry.
     */
    var selectMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

    var selectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Bar to preselect inside the selected day, handed to the chart as selectedY; -1 when the
     * caller passes none.
     */
    var checkIndex: Int = -1

    companion object {
        const val defaultIndex = 0
    }

    /**
     * A fresh launch reads the caller's extras, while a recreated activity reads the bundle from
     * onSaveInstanceState. Both use the same keys and the same fallbacks: type 1, today's date and
     * -1.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            trendType = intent.getIntExtra("type", 1)
            selectYear = intent.getIntExtra("selectYear", Calendar.getInstance().get(Calendar.YEAR))
            selectMonth = intent.getIntExtra("selectMonth", Calendar.getInstance().get(Calendar.MONTH) + 1)
            selectDay = intent.getIntExtra("selectDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            checkIndex = intent.getIntExtra("checkIndex", -1)
        } else {
            trendType = savedInstanceState.getInt("type", 1)
            selectYear = savedInstanceState.getInt("selectYear", Calendar.getInstance().get(Calendar.YEAR))
            selectMonth = savedInstanceState.getInt("selectMonth", Calendar.getInstance().get(Calendar.MONTH) + 1)
            selectDay = savedInstanceState.getInt("selectDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            checkIndex = savedInstanceState.getInt("checkIndex", -1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.data_report_week_trend
    }

    override fun observeToast() {
        super.observeToast()
        // Each ExpertsDetailResult posted under this event name replaces mouthHealthExpertsDetail
        // on the action model for as long as this activity observes the event.
        getEvent("refresh_experts_detail_event", ExpertsDetailResult::class.java).observe(this, Observer {
            //口腔专家详情
            getViewModel().actionModel.mouthHealthExpertsDetail = it
        })
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {

        // The title depends only on trendType, and types outside 1 to 4 get an empty string.
        getViewModel().title.set(
            when (trendType) {
                1 -> AppContext.getContext().resources.getString(ResourceR.string.data_home_data_clean_title)
                2 -> AppContext.getContext().resources.getString(ResourceR.string.data_time_long_text)
                3 -> AppContext.getContext().resources.getString(ResourceR.string.data_over_pressure_large)
                4 -> AppContext.getContext().resources.getString(ResourceR.string.data_over_pull)
                else -> ""
            })
        // The chart loops further down read the date back from the view model rather than from the
        // fields, so these assignments must come first.
        getViewModel().currentYear = selectYear
        getViewModel().currentMonth = selectMonth
        getViewModel().currentDay = selectDay

        // Load this week's records and sum them up
        val actionModel = getViewModel().actionModel
        // Entries 0 and 6 are read, so getWeekDates must return at least seven days; the first and
        // last entries bound the local record query as date text.
        val weekDays = AppContext.getWeekDates(selectYear, selectMonth, selectDay)
        val weekBegin = TimeUtils.dateText(weekDays[0].year, weekDays[0].month, weekDays[0].day)
        val weekEnd = TimeUtils.dateText(weekDays[6].year, weekDays[6].month, weekDays[6].day)
        val userId = UserSession.getUserId()
        // The cache is reset when the user changed
        if (!TextUtils.equals(BrushDataStateCache.currentUserId, userId)) {
            BrushDataStateCache.currentUserId = ""
            BrushDataStateCache.instance = null
        }
        // The id is stored after the comparison so the next visit compares against this user and
        // keeps the cache if the user is unchanged.
        BrushDataStateCache.currentUserId = userId
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both saw null from each creating a cache. This leaves instance non-null for the !!
        // below.
        if (BrushDataStateCache.instance == null) {
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val stateCache = BrushDataStateCache.instance!!
        // isFiltration decides which DAO query supplies the week's records; both receive the same
        // begin and end text and the current role id.
        val records = if (!stateCache.isFiltration()) {
            actionModel.brushRecordDao.getRecordsByUserAndDate(weekBegin, weekEnd, UserSession.getRoleId())
        } else {
            actionModel.brushRecordDao.getRecordsForDay(weekBegin, weekEnd, UserSession.getRoleId())
        }
        // The totals are zeroed before summing, so running initView again recomputes them instead
        // of adding onto old values. For example, two records with timeLong 120 and 90 leave
        // totalTime at 210.
        actionModel.weekRecords = records
        actionModel.totalTime = 0
        actionModel.totalScore = 0
        actionModel.totalOverPull = 0
        actionModel.overPressureCount = 0
        for (entity in records) {
            actionModel.totalTime = entity.timeLong + actionModel.totalTime
            actionModel.totalScore = entity.score + actionModel.totalScore
            actionModel.totalOverPull = entity.overPullNum + actionModel.totalOverPull
            // Adds the per-record result of countOverPressureSegments, which is separate from the
            // per-sample count that the type 3 chart derives from pressureDistribution below.
            actionModel.overPressureCount = actionModel.countOverPressureSegments(entity) + actionModel.overPressureCount
        }
        // Called after this week's totals are filled, with the same selected date.
        getViewModel().actionModel.calculateLastWeek(selectYear, selectMonth, selectDay)

        getBinding().layoutTypeTrend.llHead.visibility = View.GONE
        // The drag handle image and grid colour are looked up through ColorHelper rather than
        // taken straight from resources.
        getBinding().superBarChart.setHandleAreaRes(ColorHelper.getInstance().getResId(WidgetR.mipmap.ic_flow_circel))
        getBinding().superBarChart.gridColor = ColorHelper.getInstance().getColor(ResourceR.color.bgColor_F6F6F6)



        // Builds the same week range a second time, as the beginTime and endTime of the server
        // request.
        val dateList = AppContext.getWeekDates(selectYear, selectMonth, selectDay)

        val beginDate = TimeUtils.dateText(
                dateList[0].year, dateList[0].month,
                dateList[0].day
        )

        val endDate = TimeUtils.dateText(
                dateList[6].year,
                dateList[6].month,
                dateList[6].day
        )

        val requestViewModel = getViewModel()
        val requestType = trendType
        val bleModel: BaseBleModel = requestViewModel.actionModel
        // Visitors send no request; the progress bars and chart below are still built from the
        // view model.
        if (!bleModel.isVisitor()) {
            // flg carries trendType, so the request asks for the measure on screen, and mac is the
            // address of the bound device.
            val params = HashMap<String, Any>()
            params["flg"] = requestType
            params["mac"] = bleModel.getBoundMac()
            params["beginTime"] = beginDate
            params["endTime"] = endDate
            // Runs without a loading indicator; a failure is passed to onRequestError on the view
            // model.
            requestViewModel.launchRequest(
                block = { requestViewModel.requestWeekTrendData(params) },
                showLoading = false,
                onError = { requestViewModel.onRequestError() }
            )
        }

        // Each branch sets the this-week and last-week texts and progress bars, then builds one
        // BarChartDataConfig per week day plus grid lines and passes them to drawChart.
        when (trendType) {
            2 -> {
                getBinding().layoutTypeTrend.tvTitle.text = getString(ResourceR.string.data_time_long_text)
                // This branch reads thisWeekAverageScore and lastWeekAverageScore, and truncates
                // both to whole numbers with toInt before they reach percentOf.
                val thisWeekAverageTimesDiff = getViewModel().thisWeekAverageScore
                getBinding().layoutTypeTrend.tvThisWeek.text =
                    getViewModel().thisWeekAverageText(thisWeekAverageTimesDiff, 2)
                getBinding().layoutTypeTrend.thisWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                // This week's average goes into percentOf first and last week's second. The
                // last-week bar below passes them the other way round, so each bar's figure is
                // taken against the other week.
                getBinding().layoutTypeTrend.thisWeekProgressBar.segments = getViewModel().buildChartEntries(
                        WeekTrendViewModel.percentOf(
                                getViewModel().thisWeekAverageScore.toInt().toFloat(),
                                getViewModel().lastWeekAverageScore.toInt().toFloat()

                        ), AppContext.getContext().resources.getColor(ResourceR.color.data_color_ff00b7c6)
                )
                // postInvalidate queues a redraw so the newly assigned segments are drawn.
                getBinding().layoutTypeTrend.thisWeekProgressBar.postInvalidate()
                val diff =
                    getViewModel().lastWeekAverageScore
                getBinding().layoutTypeTrend.tvLastWeek.text = getViewModel().lastWeekAverageText(diff, 2)
                getBinding().layoutTypeTrend.lastWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                getBinding().layoutTypeTrend.lastWeekProgressBar.segments = getViewModel().buildChartEntries(
                        WeekTrendViewModel.percentOf(
                                getViewModel().lastWeekAverageScore.toInt().toFloat(),
                                getViewModel().thisWeekAverageScore.toInt().toFloat()

                        ), AppContext.getContext().resources.getColor(ResourceR.color.data_color_ff89e1e8)
                )

                getBinding().layoutTypeTrend.lastWeekProgressBar.postInvalidate()

                val viewModel = getViewModel()
                val dataList = ArrayList<BarChartDataConfig>()
                val gridLineDataList = ArrayList<GridLineDataConfig>()
                var position = 0
                // The index of the selected date among the week days becomes the preselected
                // group. If no day matches, position stays 0 and the first day is selected.
                AppContext.getWeekDates(viewModel.currentYear, viewModel.currentMonth, viewModel.currentDay).forEachIndexed { index, day ->
                    if (day.year == viewModel.currentYear && day.month == viewModel.currentMonth && day.day == viewModel.currentDay) {
                        position = index
                    }
                    val dayRecords = viewModel.actionModel.queryRecordsByDate(day.year, day.month, day.day)
                    val yList = ArrayList<YData>()
                    for (entity in dayRecords) {
                        val timer = entity?.timer
                        // The label keeps the timer up to its last colon, for example "08:15:30"
                        // becomes "08:15"; a null timer gives an empty label.
                        val time = if (timer != null) timer.substring(0, timer.lastIndexOf(":")) else ""
                        yList.add(YData(time, entity.timeLong))
                    }
                    // Reverses each day's bars relative to the order that queryRecordsByDate
                    // returns.
                    Collections.reverse(yList)
                    dataList.add(BarChartDataConfig("${day.month}/${day.day}", yList))
                }
                // Grid values 0 to 240 in steps of 60 are labelled 0m to 4m, so 60 chart units
                // read as one minute; 240 is also passed as the chart's maximum.
                gridLineDataList.add(GridLineDataConfig(0.0f, "0m"))
                gridLineDataList.add(GridLineDataConfig(60.0f, "1m"))
                gridLineDataList.add(GridLineDataConfig(120.0f, "2m"))
                gridLineDataList.add(GridLineDataConfig(180.0f, "3m"))
                gridLineDataList.add(GridLineDataConfig(240.0f, "4m"))
                drawChart(SuperBarChartDataConfig(dataList, gridLineDataList, position, checkIndex, 240.0f))

            }

            4 -> {
                // This branch reads thisWeekAverageDuration and lastWeekAverageDuration as its
                // averages, rounded rather than truncated.
                val thisWeekAverageTimesDiff = getViewModel().thisWeekAverageDuration
                getBinding().layoutTypeTrend.tvThisWeek.text =
                    getViewModel().thisWeekAverageText(thisWeekAverageTimesDiff, 4)
                getBinding().layoutTypeTrend.thisWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                // Averages are rounded to one decimal by formatting them and parsing the text
                // back, so 2.46 becomes 2.5. Locale.US keeps a dot as the separator, which toFloat
                // requires; a comma from another locale would make the parse throw.
                getBinding().layoutTypeTrend.thisWeekProgressBar.segments = getViewModel().buildChartEntries(
                        WeekTrendViewModel.percentOf(
                                String.format(Locale.US, "%.1f", getViewModel().thisWeekAverageDuration).toFloat(),
                                String.format(Locale.US, "%.1f", getViewModel().lastWeekAverageDuration).toFloat()

                        ), AppContext.getContext().resources.getColor(ResourceR.color.data_color_ffff7a7a)
                )
                getBinding().layoutTypeTrend.thisWeekProgressBar.postInvalidate()
                val diff =
                    getViewModel().lastWeekAverageDuration
                getBinding().layoutTypeTrend.tvLastWeek.text =
                    getViewModel().lastWeekAverageText(diff, 4)
                getBinding().layoutTypeTrend.lastWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                // This is the same rounded value of this week's duration, used as the second
                // argument for the last-week bar.
                val lastWeekBase = String.format(Locale.US, "%.1f", getViewModel().thisWeekAverageDuration).toFloat()
                getBinding().layoutTypeTrend.lastWeekProgressBar.segments = getViewModel().buildChartEntries(
                        WeekTrendViewModel.percentOf(
                                String.format(Locale.US, "%.1f", getViewModel().lastWeekAverageDuration).toFloat(),
                                lastWeekBase

                        ), AppContext.getContext().resources.getColor(ResourceR.color.data_color_ffffabab)
                )

                getBinding().layoutTypeTrend.lastWeekProgressBar.postInvalidate()

                val viewModel = getViewModel()
                val dataList = ArrayList<BarChartDataConfig>()
                val gridLineDataList = ArrayList<GridLineDataConfig>()
                // The flags record whether any record in the week passes each threshold. They are
                // only ever set to true, so a single record with many over-pulls decides the axis
                // for the whole week.
                var highLevel = false
                var midLevel = false
                var position = 0
                AppContext.getWeekDates(viewModel.currentYear, viewModel.currentMonth, viewModel.currentDay).forEachIndexed { index, day ->
                    if (day.year == viewModel.currentYear && day.month == viewModel.currentMonth && day.day == viewModel.currentDay) {
                        position = index
                    }
                    val dayRecords = viewModel.actionModel.queryRecordsByDate(day.year, day.month, day.day)
                    val yList = ArrayList<YData>()
                    for (entity in dayRecords) {
                        // A count above 6 sets highLevel and, being above 3 as well, also sets
                        // midLevel. The level choice tests highLevel first, so the higher row
                        // wins.
                        if (entity.overPullNum > 6) {
                            highLevel = true
                        }
                        if (entity.overPullNum > 3) {
                            midLevel = true
                        }
                        val timer = entity.timer
                        val time = if (timer != null) timer.substring(0, timer.lastIndexOf(":")) else ""
                        yList.add(YData(time, entity.overPullNum))
                    }
                    Collections.reverse(yList)
                    dataList.add(BarChartDataConfig("${day.month}/${day.day}", yList))
                }
                gridLineDataList.add(GridLineDataConfig(0.0f, "0"))
                // Axis scale grows with the highest over-pull count of the week
                val level = if (highLevel) 2 else if (midLevel) 1 else 0
                // timesTargets needs three rows with at least three values each. For example, a
                // week whose largest overPullNum is 5 sets only midLevel, so row 1 supplies the
                // three grid lines and its third value becomes the maximum.
                val pullRanges = viewModel.timesTargets
                gridLineDataList.add(GridLineDataConfig(pullRanges[level][0] * 1.0f, pullRanges[level][0].toString()))
                gridLineDataList.add(GridLineDataConfig(pullRanges[level][1] * 1.0f, pullRanges[level][1].toString()))
                gridLineDataList.add(GridLineDataConfig(pullRanges[level][2] * 1.0f, pullRanges[level][2].toString()))
                drawChart(SuperBarChartDataConfig(dataList, gridLineDataList, position, checkIndex, pullRanges[level][2] * 1.0f))
            }

            3 -> {
                // This branch reads thisWeekAverageTimes and lastWeekAverageTimes, truncated to
                // whole numbers with toInt.
                val thisWeekAverageTimesDiff = getViewModel().thisWeekAverageTimes
                getBinding().layoutTypeTrend.tvThisWeek.text =
                    getViewModel().thisWeekAverageText(thisWeekAverageTimesDiff, 3)
                getBinding().layoutTypeTrend.thisWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                getBinding().layoutTypeTrend.thisWeekProgressBar.segments = getViewModel().buildChartEntries(
                        WeekTrendViewModel.percentOf(
                                getViewModel().thisWeekAverageTimes.toInt().toFloat(),
                                getViewModel().lastWeekAverageTimes.toInt().toFloat()

                        ),
                        AppContext.getContext().resources.getColor(ResourceR.color.data_color_ffff9000)
                )
                getBinding().layoutTypeTrend.thisWeekProgressBar.postInvalidate()
                val diff =
                    getViewModel().lastWeekAverageTimes
                getBinding().layoutTypeTrend.tvLastWeek.text =
                    getViewModel().lastWeekAverageText(diff, 3)
                getBinding().layoutTypeTrend.lastWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                getBinding().layoutTypeTrend.lastWeekProgressBar.segments = getViewModel().buildChartEntries(
                        WeekTrendViewModel.percentOf(
                                getViewModel().lastWeekAverageTimes.toInt().toFloat(),
                                getViewModel().thisWeekAverageTimes.toInt().toFloat()

                        ), AppContext.getContext().resources.getColor(ResourceR.color.data_color_ffffc478)
                )

                getBinding().layoutTypeTrend.lastWeekProgressBar.postInvalidate()

                val viewModel = getViewModel()
                val dataList = ArrayList<BarChartDataConfig>()
                val gridLineDataList = ArrayList<GridLineDataConfig>()
                var highLevel = false
                var midLevel = false
                var position = 0
                AppContext.getWeekDates(viewModel.currentYear, viewModel.currentMonth, viewModel.currentDay).forEachIndexed { index, day ->
                    if (day.year == viewModel.currentYear && day.month == viewModel.currentMonth && day.day == viewModel.currentDay) {
                        position = index
                    }
                    val dayRecords = viewModel.actionModel.queryRecordsByDate(day.year, day.month, day.day)
                    val yList = ArrayList<YData>()
                    for (entity in dayRecords) {
                        // Number of pressure samples above 400, 0 when the distribution can't be parsed
                        val overPressureCount = try {
                            // Splits on '#', drops trailing empty pieces and parses every piece as
                            // an integer. A null distribution yields an empty list and a count of
                            // 0, and any piece that fails to parse makes the whole record count as
                            // 0 through the catch.
                            val pressureList = entity?.pressureDistribution?.split("#".toRegex())
                                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.map { it.toInt() } ?: ArrayList<Int>()
                            // Each sample is multiplied by 4 before the test, so it must exceed
                            // 100. For example, "50#120#101#" gives 200, 480 and 404, a count of
                            // 2.
                            pressureList.count { it * 4 > 400.0f }
                        } catch (e: Exception) {
                            0
                        }
                        // Counts above 30 pick the top axis row and counts above 15 the middle
                        // one. For example, a week whose largest count is 20 uses row 1 of
                        // minuteTargets.
                        if (overPressureCount > 30) {
                            highLevel = true
                        }
                        if (overPressureCount > 15) {
                            midLevel = true
                        }
                        val timer = entity?.timer
                        val time = if (timer != null) timer.substring(0, timer.lastIndexOf(":")) else ""
                        // The bar value is this record's own sample count, not the action model
                        // total summed in initView.
                        yList.add(YData(time, overPressureCount))
                    }
                    Collections.reverse(yList)
                    dataList.add(BarChartDataConfig("${day.month}/${day.day}", yList))
                }
                // Axis scale grows with the highest over-pressure count of the week
                val level = if (highLevel) 2 else if (midLevel) 1 else 0
                // Grid labels get an "s" suffix; the values come from the chosen minuteTargets
                // row, whose third value is also the chart maximum.
                gridLineDataList.add(GridLineDataConfig(0.0f, "0s"))
                val pressureRanges = viewModel.minuteTargets
                gridLineDataList.add(GridLineDataConfig(pressureRanges[level][0] * 1.0f, "${pressureRanges[level][0]}s"))
                gridLineDataList.add(GridLineDataConfig(pressureRanges[level][1] * 1.0f, "${pressureRanges[level][1]}s"))
                gridLineDataList.add(GridLineDataConfig(pressureRanges[level][2] * 1.0f, "${pressureRanges[level][2]}s"))
                drawChart(SuperBarChartDataConfig(dataList, gridLineDataList, position, checkIndex, pressureRanges[level][2] * 1.0f))
            }

            1 -> {
                getBinding().layoutTypeTrend.tvTitle.text = getString(ResourceR.string.data_home_data_clean_title)
                // Type 1 compares thisWeekAverageCount with lastWeekAverageCount, both truncated
                // with toInt for the progress bars.
                getBinding().layoutTypeTrend.tvThisWeek.text = getViewModel().thisWeekAverageText(
                    getViewModel().thisWeekAverageCount,
                    1
                )
                getBinding().layoutTypeTrend.thisWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                getBinding().layoutTypeTrend.thisWeekProgressBar.segments = getViewModel().buildChartEntries(
                    WeekTrendViewModel.percentOf(
                        getViewModel().thisWeekAverageCount.toInt().toFloat(),
                        getViewModel().lastWeekAverageCount.toInt().toFloat()

                    ),
                    AppContext.getContext().resources.getColor(ResourceR.color.data_color_ff3f79fe)
                )

                getBinding().layoutTypeTrend.thisWeekProgressBar.postInvalidate()
                val diff =
                    getViewModel().lastWeekAverageCount
                getBinding().layoutTypeTrend.tvLastWeek.text = getViewModel().lastWeekAverageText(
                    diff,
                    1
                )
                getBinding().layoutTypeTrend.lastWeekProgressBar.setBarBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
                getBinding().layoutTypeTrend.lastWeekProgressBar.segments = getViewModel().buildChartEntries(
                    WeekTrendViewModel.percentOf(
                        getViewModel().lastWeekAverageCount.toInt().toFloat(),
                        getViewModel().thisWeekAverageCount.toInt().toFloat()

                    ),
                    AppContext.getContext().resources.getColor(ResourceR.color.data_color_ff97b7ff)
                )
                getBinding().layoutTypeTrend.lastWeekProgressBar.postInvalidate()

                val viewModel = getViewModel()
                val dataList = ArrayList<BarChartDataConfig>()
                val gridLineDataList = ArrayList<GridLineDataConfig>()
                var position = 0
                AppContext.getWeekDates(viewModel.currentYear, viewModel.currentMonth, viewModel.currentDay).forEachIndexed { index, day ->
                    LogUtil.d("selectDate ${viewModel.currentYear} ${viewModel.currentMonth} ${viewModel.currentDay}")
                    LogUtil.d("dayEntity ${day.year} ${day.month} ${day.day}")
                    if (day.year == viewModel.currentYear && day.month == viewModel.currentMonth && day.day == viewModel.currentDay) {
                        position = index
                    }
                    val dayRecords = viewModel.actionModel.queryRecordsByDate(day.year, day.month, day.day)
                    val yList = ArrayList<YData>()
                    for (entity in dayRecords) {
                        val timer = entity?.timer
                        val time = if (timer != null) timer.substring(0, timer.lastIndexOf(":")) else ""
                        // Each bar in this branch carries the record's score.
                        yList.add(YData(time, entity.score))
                    }
                    Collections.reverse(yList)
                    dataList.add(BarChartDataConfig("${day.month}/${day.day}", yList))
                }
                // A fixed grid at 0, 90 and 100, with 100 passed as the chart maximum.
                gridLineDataList.add(GridLineDataConfig(0.0f, "0"))
                gridLineDataList.add(GridLineDataConfig(90.0f, "90"))
                gridLineDataList.add(GridLineDataConfig(100.0f, "100"))
                drawChart(SuperBarChartDataConfig(dataList, gridLineDataList, position, checkIndex, 100.0f))
            }
        }
    }


    /**
     * Pushes one prepared config into the chart: first the colours for trendType, then the day
     * groups, grid lines, preselected day and bar, maximum and tap listener, and finally a redraw.
     * The lists are copied with toMutableList, so later changes to the config's lists do not reach
     * the chart.
     */
    @SuppressLint("RestrictedApi")
    fun drawChart(f: SuperBarChartDataConfig) {
        // Unselected bars reuse the colour of the last-week progress bar of the same type, and
        // selected bars that of the this-week bar. Unknown types take the type 4 pair.
        getBinding().superBarChart.barColor = when (trendType) {
            2 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ff89e1e8)
            1 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ff97b7ff)
            3 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ffffc478)
            4 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ffffabab)
            else -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ffffabab)

        }
        getBinding().superBarChart.selectedBarColor  = when (trendType) {
            2 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ff00b7c6)
            1 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ff3f79fe)
            3 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ffff9000)
            4 -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ffff7a7a)
            else -> ColorHelper.getInstance().getColor(ResourceR.color.data_color_ffff7a7a)
        }
        getBinding().superBarChart.yPlotLineColor  = ColorHelper.getInstance().getColor(ResourceR.color.data_color_ffff6612)
        getBinding().superBarChart.yPlotLinePaint.color  = getBinding().superBarChart.yPlotLineColor
        // Makes sure ColorHelper.instance exists before the !! below, using the same
        // double-checked lock as the cache in initView.
        if (ColorHelper.instance == null) {
            synchronized(ColorHelper::class.java) {
                if (ColorHelper.instance == null) {
                    ColorHelper.instance = ColorHelper()
                }
            }
        }
        val colorHelper = ColorHelper.instance!!
        val textColor = colorHelper.getColor(ResourceR.color.textColor_333333)
        getBinding().superBarChart.labelColor = textColor
        getBinding().superBarChart.xLabelColor = textColor
        getBinding().superBarChart.labelPaint.color = textColor

        getBinding().superBarChart.xLabelPaint.color = getBinding().superBarChart.xLabelColor
        // Clears the chart's current list before a fresh copy of the config's list replaces it.
        getBinding().superBarChart.barGroups.clear()
        getBinding().superBarChart.barGroups = f.dataList.toMutableList()
        getBinding().superBarChart.valueItems.clear()
        getBinding().superBarChart.valueItems = f.gridLineDataList.toMutableList()
        // selectedIndex picks the day group and selectedY the bar inside it; selectedY is
        // checkIndex, so it is -1 unless the caller passed one.
        getBinding().superBarChart.selectedIndex = f.position
        getBinding().superBarChart.selectedY = f.subPosition
        getBinding().superBarChart.maxValue = f.maxRange
        getBinding().superBarChart.selectionListener = object : SuperBarChart.SelectionListener {
            // A null group sets both the value and time texts back to "--".
            override fun onBarSelected(group: BarChartDataConfig?, barIndex: Int) {
                if (null == group) {
                    defaultIndex
                    getBinding().tvValue.text = "--"
                    getBinding().tvTime.text = "--"

                } else {
                    defaultIndex
                    // For example, group x "3/14" and bar x "08:15" show as "3.14  08:15", with
                    // two spaces between them.
                    getBinding().tvTime.text = group.x.replace("/", ".") + "  " + group.yList.get(barIndex).x
                    // formatValue turns the bar's raw y into display text according to trendType,
                    // so the same number reads differently per measure.
                    getBinding().tvValue.text = getViewModel().formatValue(group.yList[barIndex].y.toFloat(), trendType)
                        .toString()
                }
            }
        }
        getBinding().superBarChart.postInvalidate()
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * Writes the keys that onAfterCreate reads back, so the type, date and checkIndex survive
     * recreation. Renaming a key on only one side would drop that value to its default.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", trendType)
        outState.putInt("selectYear", selectYear)
        outState.putInt("selectMonth", selectMonth)
        outState.putInt("selectDay", selectDay)
        outState.putInt("checkIndex", checkIndex)
    }
}
