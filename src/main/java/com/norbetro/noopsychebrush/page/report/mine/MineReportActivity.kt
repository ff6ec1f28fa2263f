/*
 * Shows a brushing report for one chosen day. The week pager and date events feed selectDate,
 * which stores the day in selectedDay and in the view model and then starts the day's data load.
 * The "refresh_health_report_event" then delivers the day's records to refreshReport.
 * refreshReport rebuilds the record list, the summary leaves and the this-week/last-week bars. It
 * also redraws the mouth panel (refreshMouthHealth, with the zoned dental model drawn by
 * drawDentalModel) and the gum panel (refreshGumHealth, pressure chart and ring) for
 * currentRecord. The state shared between these steps is selectedDay, checkIndex and
 * currentRecord, and mWebView must be acquired in onAfterCreate before initView or drawDentalModel
 * use it.
 */
package com.norbetro.noopsychebrush.page.report.mine

import ui.binding.FragmentTabAdapter
import app.medal.AdapterBinder
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.util.CommonHelpers
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.calendar.CalendarAdapter
import chart.AxisLabel
import chart.PressureChartData
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.request
import com.torremex.library.base.utils.CalendarEntity
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.base.utils.CalendarWeekEntity
import com.torremex.library.db.entity.ExpertsResult
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.resource.R
import com.torremex.library.widget.ThreeLeafView
import com.torremex.library.widget.chart.PressureLineChart
import com.torremex.library.widget.progress.CircleProgressBar
import com.torremex.library.widget.progress.MultiHorizontalProgressBar
import com.torremex.module.model3d.ModelWebView
import com.torremex.module.model3d.ModelWebViewPool
import com.norbetro.noopsychebrush.databinding.DataDialogCalendarBinding
import com.norbetro.noopsychebrush.databinding.DataHealthReportActivityBinding
import com.norbetro.noopsychebrush.page.report.trend.WeekDataTrendActivity
import com.norbetro.noopsychebrush.page.report.week.CalendarWeekFragment
import common.AppContext
import decoration.SpaceItemDecoration
import device.DeviceProtocol
import kotlinx.coroutines.Dispatchers
import app.util.TimeUtils
import kotlinx.coroutines.launch
import app.common.LogUtil
import app.store.BrushDataStateCache
import theme.ColorHelper as SkinColorManager
import java.util.Calendar
import java.util.Locale

@Route(path = "/module_data/Report")
class MineReportActivity : BaseMvvmAc<DataHealthReportActivityBinding, MineReportViewModel>() {

    var calendarDialog: BottomSheetDialog? = null
    var calendarBinding: DataDialogCalendarBinding? = null
    /**
     * The record whose readings the mouth and gum panels show. Every refreshReport resets it to
     * null, so both panels fall back to "--" placeholders until a row is tapped.
     */
    var currentRecord: BrushRecordEntity? = null
    /**
     * Position of the chosen record in brushRecords. It comes from the intent or saved state, is
     * recomputed from checkKeyId in initData, changes on row taps and selectDate, and is passed on
     * to the trend page.
     */
    var checkIndex = 0
    /**
     * Pager position last reported by onPageSelected; the back and forward arrows step from it and
     * it suffixes the per-page date event name.
     */
    var currentPage = 0
    var currentItem = 0
    /**
     * lateinit: any read before onAfterCreate acquires it from the pool throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: ModelWebView
    /**
     * One entry per pager page; initWeekPager builds one fragment per entry, and onPageSelected
     * reads days 0 and 6 of an entry's weekList as that week's first and last day.
     */
    val weeks: ArrayList<CalendarWeekEntity> = AppContext.createWeeks()
    /**
     * -1 means no record to look up. Any other value is a record _id that initData turns into
     * checkIndex and then sets back to -1, so a saved state normally carries -1.
     */
    var checkKeyId = -1
    /**
     * A single mutable object. onAfterCreate and selectDate overwrite its fields in place, and the
     * same instance is posted as the payload of the date events. Month is 1-based.
     */
    val selectedDay = DayEntity(AppContext.getCurrentYear(), AppContext.getCurrentMonth(), AppContext.getCurrentDay())
    val calendarAdapter = CalendarAdapter()
    /**
     * The chosen day's records, replaced by the payload of "refresh_health_report_event"; they are
     * the rows of rvBrushData and the range checkIndex must fall in.
     */
    var brushRecords: List<BrushRecordEntity> = ArrayList()
    val monthWeeks: ArrayList<CalendarEntity>
    /**
     * Kept so that each refreshGumHealth can cancel the previous infinite shake before starting a
     * new one; without this, every refresh would stack another endless animator on the same view.
     */
    private var gumAnimator: ObjectAnimator? = null
    /**
     * These flags make the two panel refreshes register their event observers once; they run on
     * every row tap and report refresh, and each extra registration would run the handler again.
     */
    private var gumObserverAdded = false
    private var mouthObserverAdded = false

    companion object {
        /**
         * Record index passed to selectDate when the date changes, so a new day opens on its first
         * record.
         */
        const val DEFAULT_PAGE = 0
    }

    init {
        // Weeks of the last 25 months, oldest first; each month ends with an empty marker entry
        val list = ArrayList<CalendarEntity>()
        // i = 0 is the current month and i = 24 the month two years earlier.
        for (i in 0 until 25) {
            // A fresh Calendar each pass keeps the offset relative to now rather than cumulative.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -i)
            // Number of weeks the month touches; the current month is cut down below to the week
            // containing today.
            var weekNum: Int = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
            val currentTime = Calendar.getInstance()
            val cy: Int = currentTime.get(Calendar.YEAR)
            val cm: Int = currentTime.get(Calendar.MONTH) + 1
            if (calendar.get(Calendar.YEAR) == cy && calendar.get(Calendar.MONTH) + 1 == cm) {
                weekNum = currentTime.get(Calendar.WEEK_OF_MONTH)
            }
            val weekBeans = AppContext.getMonthDays(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
            while (weekNum > 0) {
                // Week w covers entries (w-1)*7 until w*7, so week 2 is entries 7 to 13. It is
                // added only when w*7 does not exceed the list size.
                if (weekNum * 7 <= weekBeans.size) {
                    // Rows are added from the last week down to week 1, so before the reversal
                    // each month reads backwards.
                    val dataList = weekBeans.subList((weekNum - 1) * 7, weekNum * 7)
                    // Type 1 marks a week entry carrying seven days; type 0 below marks a month
                    // entry with no days.
                    list.add(
                        CalendarEntity(
                            1,
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH] + 1,
                            dataList
                        )
                    )
                }
                weekNum--
            }
            list.add(
                CalendarEntity(
                    0,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    null
                )
            )
        }
        // After the reversal the oldest month comes first, and each month's type-0 entry precedes
        // its weeks, which then run from week 1 upward.
        list.reverse()
        monthWeeks = list
    }

    override fun onAfterCreate(bundle: Bundle?) {
        // Must run before initView, which adds this view to the layout.
        mWebView = ModelWebViewPool.getInstance().acquire(this)
        val sc = selectedDay
        // A null bundle means a fresh start, so the record and day come from the intent; otherwise
        // they come from the values saved in onSaveInstanceState.
        if (bundle == null) {
            checkIndex = intent.getIntExtra("index", 0)
            checkKeyId = intent.getIntExtra("checkKeyId", -1)
            val brushDate = intent.getStringExtra("brushDate")
            val currentDate = TimeUtils.today()
            // Any brush date other than today selects that brush date, read as yyyy-MM-dd. A
            // missing or empty date selects today.
            if (!brushDate.isNullOrEmpty() && brushDate != currentDate) {
                val dateArr = IntArray(4)
                val yesterday = Calendar.getInstance()
                // brushDate must split into at least three numeric parts; fewer parts or a
                // non-number makes the indexing or toInt throw.
                val parts = brushDate.split("-")
                // Calendar months are 0-based, hence the -1; a month part "03" is set as 2 and
                // read back below as 3. Reading the fields back also normalises out-of-range days
                // through the lenient Calendar.
                yesterday.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
                dateArr[0] = yesterday.get(Calendar.YEAR)
                dateArr[1] = yesterday.get(Calendar.MONTH) + 1
                dateArr[2] = yesterday.get(Calendar.DAY_OF_MONTH)
                // Day of week counted from 0 for Sunday; the array's first three slots are what
                // gets copied into the selected day.
                dateArr[3] = yesterday.get(Calendar.DAY_OF_WEEK) - 1
                sc.year = dateArr[0]
                sc.month = dateArr[1]
                sc.day = dateArr[2]
            } else {
                sc.year = Calendar.getInstance().get(Calendar.YEAR)
                sc.month = Calendar.getInstance().get(Calendar.MONTH) + 1
                sc.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            }
        } else {
            // Restored values; checkKeyId defaults to 0 here rather than -1, but
            // onSaveInstanceState always writes it.
            checkIndex = bundle.getInt("index", 0)
            checkKeyId = bundle.getInt("checkKeyId", 0)
            currentItem = bundle.getInt("currentItem", 0)
            sc.year = bundle.getInt("year", Calendar.getInstance().get(Calendar.YEAR))
            sc.month = bundle.getInt("month", Calendar.getInstance().get(Calendar.MONTH) + 1)
            sc.day = bundle.getInt("day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        }
    }

    override fun getLayoutId(): Int {
        return com.norbetro.noopsychebrush.R.layout.data_health_report_activity
    }

    /**
     * Starts the expert report request, turns a pending checkKeyId into a list position, builds
     * the week pager (which triggers the first day load) and subscribes to the three date and
     * report events.
     */
    override fun initData() {
        super.initData()
        val vm = viewModel
        val params = HashMap<String, Any?>()
        params["mac"] = vm.actionModel.getBoundMac()
        params["userId"] = UserSession.getUserId()
        // The request runs through the view model, and its result goes to onHealthReport.
        vm.request(block = { vm.healthReportsExpertsFromNetCoroutine(params) }, onSuccess = { vm.onHealthReport(it) })
        // Resolves the record id passed in the intent into its position in that day's record list,
        // using the same query choice as the stored filter setting.
        if (checkKeyId != -1) {
            val model = viewModel.actionModel
            val year = selectedDay.year
            val month = selectedDay.month
            val day = selectedDay.day
            val keyId = checkKeyId
            val groupId = UserSession.getRoleId()
            // The cached settings belong to one group; drop them when the group changes
            if (!TextUtils.equals(BrushDataStateCache.cachedRoleId, groupId)) {
                BrushDataStateCache.cachedRoleId = ""
                BrushDataStateCache.instance = null
            }
            // Stored even when unchanged, so the next call compares against the current group.
            BrushDataStateCache.cachedRoleId = groupId
            // Double-checked creation: the second null test inside the lock keeps two threads from
            // each creating an instance.
            if (BrushDataStateCache.instance == null) {
                synchronized(BrushDataStateCache::class.java) {
                    if (BrushDataStateCache.instance == null) {
                        BrushDataStateCache.instance = BrushDataStateCache()
                    }
                }
            }
            val settings = BrushDataStateCache.instance!!
            // isFiltration picks which DAO query supplies the day's records, so the position found
            // below depends on that setting.
            val records = if (settings.isFiltration()) {
                model.brushRecordDao.getRecordDates(TimeUtils.dateText(year, month, day), UserSession.getRoleId())
            } else {
                model.brushRecordDao.getUnuploadedRecords(TimeUtils.dateText(year, month, day), UserSession.getRoleId())
            }
            // Stays 0 when no record matches; a match on the third record gives 2.
            var index = 0
            for ((i, record) in records.withIndex()) {
                if (record._id == keyId) {
                    index = i
                    break
                }
            }
            checkIndex = index
            // Cleared so that a later save and restore does not repeat the lookup.
            checkKeyId = -1
        }
        // initWeekPager ends by calling selectDate, which starts loading the chosen day.
        initWeekPager()
        binding.tvCurDate.setOnClickListener(CalendarOpenListener(this, 0))
        // A date picked elsewhere resets the record position to the first record.
        getEvent("report_select_date_event", DayEntity::class.java).observe(this) { date ->
            selectDate(DEFAULT_PAGE, date.year, date.month, date.day)
        }
        // Reloads the same day and keeps the current record position.
        getEvent("report_refresh_date_event", Boolean::class.java).observe(this) {
            selectDate(checkIndex, selectedDay.year, selectedDay.month, selectedDay.day)
        }
        // Unchecked cast: the event list is taken as BrushRecordEntity without checking its
        // elements, then every panel is rebuilt from it.
        getEvent("refresh_health_report_event", List::class.java).observe(this) {
            @Suppress("UNCHECKED_CAST")
            brushRecords = it as List<BrushRecordEntity>
            refreshReport()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        // Gives the view model a reference back to this screen.
        viewModel.activity = this
        val layoutWebgl: ViewGroup = binding.layoutMouthHealth.layoutWebgl
        layoutWebgl.addView(
            mWebView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        // Hands the activity lifecycle to the pooled web view.
        mWebView.setLifecycleOwner(this)
        viewModel.title.set(getString(R.string.data_health_report))
        viewModel.showNextImageButton.set(true)
        viewModel.imageRes.set(R.drawable.data_ic_share)
        // 13 dp converted to pixels and rounded with +0.5: at density 2.0 that is 26.5, stored as
        // 26.
        binding.rvBrushData.addItemDecoration(
            SpaceItemDecoration(
                (13 * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt(),
                SpaceItemDecoration.Orientation.HORIZONTAL
            )
        )
        // Both branches show llSign1 and set the same texts. Only llSign3 differs: it is shown
        // when the device supports over-pressure and hidden otherwise.
        if (viewModel.actionModel.currentFunction.isHasOverPressure) {
            binding.layoutMouthHealth.llSign1.visibility = View.VISIBLE
            binding.layoutMouthHealth.llSign3.visibility = View.VISIBLE

            binding.layoutMouthHealth.tvTimeLongTip.text = getString(R.string.data_time_long_text)
            binding.layoutMouthHealth.tvTimeLongTip.setCompoundDrawables(null, null, null, null)
            binding.layoutDuration.tvTitle.text = getString(R.string.data_time_long_text)
        } else {
            binding.layoutMouthHealth.llSign1.visibility = View.VISIBLE
            binding.layoutMouthHealth.llSign3.visibility = View.GONE

            binding.layoutMouthHealth.tvTimeLongTip.text = getString(R.string.data_time_long_text)
            binding.layoutDuration.tvTitle.text = getString(R.string.data_time_long_text)
            binding.layoutMouthHealth.tvTimeLongTip.setCompoundDrawables(null, null, null, null)
        }
        binding.layoutCleanLiness.tvTitle.text = getString(R.string.data_report_page_clear_title)
        binding.layoutOverPressure.tvTitle.text = getString(R.string.data_over_pressure_large)
        binding.layoutOverPulling.tvTitle.text = getString(R.string.data_over_pull)
    }

    override fun getBindingVariable(): Int {
        // Data-binding variable id of the view model
        return 48
    }

    /**
     * index selects the metric on the trend page. Within this class 1 is cleanliness, 2 duration,
     * 3 over-pressure and 4 over-pull, matching the panel headers that call it.
     */
    fun openTrend(index: Int) {
        val intent = Intent(this, WeekDataTrendActivity::class.java)
        intent.putExtra("type", index)
        intent.putExtra("selectYear", selectedDay.year)
        intent.putExtra("selectMonth", selectedDay.month)
        intent.putExtra("selectDay", selectedDay.day)
        intent.putExtra("checkIndex", checkIndex)
        startActivity(intent)
    }

    /**
     * Rebuilds the screen from brushRecords and the view model's counts. It binds the list, fills
     * the three leaves and draws the two-week comparison bars. It also resets currentRecord, so
     * the mouth and gum panels show placeholders until a row is tapped.
     */
    fun refreshReport() {
        currentRecord = null
        // checkIndex falls back to 0 only when it is not below the list size, and only when the
        // list is not empty.
        if (brushRecords.isNotEmpty() && brushRecords.size <= checkIndex) {
            checkIndex = 0
        }
        val rvBrushData: RecyclerView = binding.rvBrushData
        rvBrushData.setVerticalLayout()
        // A new adapter is built on every refresh, and brushRecords becomes its model list.
        rvBrushData.setupBindingAdapter {
            addType<BrushRecordEntity>(com.norbetro.noopsychebrush.R.layout.data_item_brush_data)
            // Fills each row with its time and marks the shown record; a tap on a row shows its reading.
            AdapterBinder(12, this@MineReportActivity).invoke(this, it)
            onClick(com.norbetro.noopsychebrush.R.id.cl_root) {
                // The position is updated even when the same row is tapped again.
                checkIndex = modelPosition
                val record = getModel<BrushRecordEntity>()
                // Tapping the record already shown skips the redraw and the network request in
                // refreshMouthHealth.
                if (record != currentRecord) {
                    currentRecord = record
                    refreshMouthHealth()
                    refreshGumHealth()
                }
            }
        }.models = brushRecords
        binding.rvBrushData.scrollToPosition(checkIndex)

        val dollar = viewModel.actionModel
        // A zero yearCount dims all three leaf texts to grey dashes; the leaf shape below is still
        // drawn from the raw counts.
        if (dollar.yearCount == 0) {
            binding.layoutThreeLeaf.tvTimeLong.text = "\u2014 \u2014"
            binding.layoutThreeLeaf.tvScore.text = "\u2014 \u2014"
            binding.layoutThreeLeaf.tvBrushTimes.text = "\u2014 \u2014"
            binding.layoutThreeLeaf.tvTimeLong.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_B2B2B2)
            )
            binding.layoutThreeLeaf.tvScore.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_B2B2B2)
            )
            binding.layoutThreeLeaf.tvBrushTimes.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_B2B2B2)
            )
        } else {
            binding.layoutThreeLeaf.tvTimeLong.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_333333)
            )
            binding.layoutThreeLeaf.tvScore.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_333333)
            )
            binding.layoutThreeLeaf.tvBrushTimes.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_333333)
            )
            // Text is capped at 240 with a "+", so a weekCount of 300 reads as the 240 duration
            // plus "+".
            if (dollar.weekCount > 240.0f) {
                binding.layoutThreeLeaf.tvTimeLong.text = TimeUtils.durationWithMarks(240) + "+"
            } else {
                binding.layoutThreeLeaf.tvTimeLong.text = TimeUtils.durationWithMarks(dollar.weekCount)
            }
            if (dollar.monthCount > 200.0f) {
                binding.layoutThreeLeaf.tvScore.text = "200+"
            } else {
                binding.layoutThreeLeaf.tvScore.text = dollar.monthCount.toString()
            }
            if (dollar.yearCount > 2.0f) {
                binding.layoutThreeLeaf.tvBrushTimes.text = "2+"
            } else {
                binding.layoutThreeLeaf.tvBrushTimes.text = dollar.yearCount.toString()
            }
        }

        // Each leaf is a fraction of its cap: weekCount / 240, yearCount / 2 and monthCount / 180.
        // For example, a weekCount of 120 gives 0.5.
        binding.layoutThreeLeaf.threeLeafView.setLeafData(
            dollar.weekCount / 240.0f,
            dollar.yearCount / 2.0f,
            dollar.monthCount / 180.0f,
            true,
            ThreeLeafView.ThreeLeafMode.All
        )
        refreshMouthHealth()
        refreshGumHealth()
        binding.layoutCleanLiness.tvThisWeek.text = viewModel.thisWeekText(viewModel.thisWeekClean(), 1)

        val wkc: MultiHorizontalProgressBar = binding.layoutCleanLiness.thisWeekProgressBar
        wkc.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
        // Both weeks are cut to whole numbers before comparing, so 3.7 compares as 3.0; the
        // this-week bar is scaled against last week.
        wkc.segments = viewModel.buildSegments(
            MineReportViewModel.ratio(
                viewModel.thisWeekClean().toInt().toFloat(),
                viewModel.lastWeekClean().toInt().toFloat()
            ),
            AppContext.getContext().resources.getColor(R.color.data_color_ff3f79fe)
        )
        wkc.postInvalidate()

        binding.layoutCleanLiness.tvLastWeek.text = viewModel.lastWeekText(viewModel.lastWeekClean(), 1)

        val lwc: MultiHorizontalProgressBar = binding.layoutCleanLiness.lastWeekProgressBar
        lwc.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
        // Same ratio with the arguments swapped, so the last-week bar is scaled against this week.
        lwc.segments = viewModel.buildSegments(
            MineReportViewModel.ratio(
                viewModel.lastWeekClean().toInt().toFloat(),
                viewModel.thisWeekClean().toInt().toFloat()
            ),
            AppContext.getContext().resources.getColor(R.color.data_color_ff97b7ff)
        )
        lwc.postInvalidate()

        binding.layoutCleanLiness.llHead.setOnClickListener {
            openTrend(1)
        }
        binding.layoutDuration.tvThisWeek.text = viewModel.thisWeekText(viewModel.thisWeekDuration(), 2)
        val wkc2: MultiHorizontalProgressBar = binding.layoutDuration.thisWeekProgressBar
        wkc2.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
        wkc2.segments = viewModel.buildSegments(
            MineReportViewModel.ratio(
                viewModel.thisWeekDuration().toInt().toFloat(),
                viewModel.lastWeekDuration().toInt().toFloat()
            ),
            AppContext.getContext().resources.getColor(R.color.data_color_ff00b7c6)
        )
        wkc2.postInvalidate()
        binding.layoutDuration.tvLastWeek.text = viewModel.lastWeekText(viewModel.lastWeekDuration(), 2)
        val lwc2: MultiHorizontalProgressBar = binding.layoutDuration.lastWeekProgressBar
        lwc2.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
        lwc2.segments = viewModel.buildSegments(
            MineReportViewModel.ratio(
                viewModel.lastWeekDuration().toInt().toFloat(),
                viewModel.thisWeekDuration().toInt().toFloat()
            ),
            AppContext.getContext().resources.getColor(R.color.data_color_ff89e1e8)
        )
        lwc2.postInvalidate()
        binding.layoutDuration.llHead.setOnClickListener {
            openTrend(2)
        }
        // The over-pressure and over-pull panels both depend on the same isHasOverPressure flag.
        val vm: BaseBleModel = viewModel.actionModel
        if (vm.currentFunction.isHasOverPressure) {
            binding.layoutOverPressure.llRoot.visibility = View.VISIBLE
            binding.layoutOverPressure.tvThisWeek.text =
                viewModel.thisWeekText(viewModel.thisWeekOverPressure(), 3)
            val wkc3: MultiHorizontalProgressBar = binding.layoutOverPressure.thisWeekProgressBar
            wkc3.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
            wkc3.segments = viewModel.buildSegments(
                MineReportViewModel.ratio(
                    viewModel.thisWeekOverPressure().toInt().toFloat(),
                    viewModel.lastWeekOverPressure().toInt().toFloat()
                ),
                AppContext.getContext().resources.getColor(R.color.data_color_ffff9000)
            )
            wkc3.postInvalidate()
            binding.layoutOverPressure.tvLastWeek.text =
                viewModel.lastWeekText(viewModel.lastWeekOverPressure(), 3)
            val lwc3: MultiHorizontalProgressBar = binding.layoutOverPressure.lastWeekProgressBar
            lwc3.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
            lwc3.segments = viewModel.buildSegments(
                MineReportViewModel.ratio(
                    viewModel.lastWeekOverPressure().toInt().toFloat(),
                    viewModel.thisWeekOverPressure().toInt().toFloat()
                ),
                AppContext.getContext().resources.getColor(R.color.data_color_ffffc478)
            )
            lwc3.postInvalidate()
            binding.layoutOverPressure.llHead.setOnClickListener {
                openTrend(3)
            }
        } else {
            binding.layoutOverPressure.llRoot.visibility = View.GONE
        }
        val vm2: BaseBleModel = viewModel.actionModel
        if (vm2.currentFunction.isHasOverPressure) {
            binding.layoutOverPulling.llRoot.visibility = View.VISIBLE
            binding.layoutOverPulling.tvThisWeek.text = viewModel.thisWeekText(viewModel.thisWeekOverPull(), 4)
            val wkc4: MultiHorizontalProgressBar = binding.layoutOverPulling.thisWeekProgressBar
            wkc4.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
            // Unlike the other panels, over-pull values are rounded to one decimal rather than
            // truncated: 2.46 becomes "2.5" and then 2.5. A value of -1.0 passes through
            // unchanged. Locale.CHINESE formats with a dot decimal separator, which toFloat can
            // parse.
            val thisWeek = viewModel.thisWeekOverPull()
            val lastWeek = viewModel.lastWeekOverPull()
            val thisRatio = MineReportViewModel.ratio(
                if (thisWeek == -1.0f) -1.0f else String.format(Locale.CHINESE, "%.1f", thisWeek).toFloat(),
                if (lastWeek == -1.0f) -1.0f else String.format(Locale.CHINESE, "%.1f", lastWeek).toFloat()
            )
            wkc4.segments = viewModel.buildSegments(
                thisRatio,
                AppContext.getContext().resources.getColor(R.color.data_color_ffff7a7a)
            )
            wkc4.postInvalidate()
            binding.layoutOverPulling.tvLastWeek.text = viewModel.lastWeekText(viewModel.lastWeekOverPull(), 4)
            val lwc4: MultiHorizontalProgressBar = binding.layoutOverPulling.lastWeekProgressBar
            lwc4.setBarBackgroundColor(SkinColorManager.getInstance().getColor(R.color.bgColor_FFFFFF))
            // This week is rounded again so the last-week bar compares against the same
            // one-decimal value.
            val thisWeekValue = if (viewModel.thisWeekOverPull() == -1.0f) -1.0f
            else String.format(Locale.CHINESE, "%.1f", viewModel.thisWeekOverPull()).toFloat()
            val lastRatio = MineReportViewModel.ratio(
                if (viewModel.lastWeekOverPull() != -1.0f)
                    String.format(Locale.CHINESE, "%.1f", viewModel.lastWeekOverPull()).toFloat()
                else -1.0f,
                thisWeekValue
            )
            lwc4.segments = viewModel.buildSegments(
                lastRatio,
                AppContext.getContext().resources.getColor(R.color.data_color_ffffabab)
            )
            lwc4.postInvalidate()
            binding.layoutOverPulling.llHead.setOnClickListener {
                openTrend(4)
            }
        } else {
            binding.layoutOverPulling.llRoot.visibility = View.GONE
        }
    }

    /**
     * Turns per-zone grades into draw codes 1 to 3 in a 12-slot array and draws a 4-, 8- or
     * 12-zone model in the web view. A score of 100 draws every zone as 1, whatever the zones
     * hold.
     */
    fun drawDentalModel(
        score: Int,
        deviceProtocol: DeviceProtocol,
        dental: IntArray?
    ) {
        // Every slot starts at 1, so unused slots and a null zone list draw as code 1.
        val healthArray = Array(12) { 0 }
        for (index in 0 until 12) healthArray[index] = 1
        if (score == 100) {
            mWebView.drawColor12(healthArray)
            return
        }

        // For K1 only the grade modulo 5 matters: 6 and 7 give 3 (remainders 1 and 2), and 4 gives
        // 1. Other protocols map 1 to 3, 2 to 2, and anything else to 1.
        fun switch(s: Int, protocol: DeviceProtocol): Int {
            return when (protocol) {
                DeviceProtocol.K1 -> {
                    if (s % 5 == 1 || s % 5 == 2) {
                        3
                    } else {
                        1
                    }
                }

                else -> {
                    when (s) {
                        1 -> 3
                        2 -> 2
                        else -> 1
                    }
                }
            }
        }

        // Without zones, the 8-zone model is drawn with all codes at 1.
        if (dental == null) {
            mWebView.drawColor8(healthArray)
        } else if (dental.size == 4) {
            // Four-zone grades invert: 3 becomes 1 and any other value, including the default 4
            // that refreshMouthHealth fills in, becomes 3. The whole 12-slot array is passed to
            // "drawColor4".
            dental.forEachIndexed { index, i ->
                healthArray[index] = if (i == 3) {
                    1
                } else {
                    3
                }
            }
            mWebView.execute(healthArray, "drawColor4")
        } else if (dental.size == 8) {
            dental.forEachIndexed { index, i ->
                healthArray[index] = if (deviceProtocol.type == DeviceProtocol.YD0005.type) {
                    when (i) {
                        1 -> 3
                        2 -> 2
                        else -> 1
                    }
                } else {
                    if (i == 1 || i == 2) {
                        3
                    } else {
                        1
                    }
                }
            }
            mWebView.drawColor8(healthArray)
        } else if (dental.size == 12) {
            dental.forEachIndexed { index, i ->
                healthArray[index] = switch(i, deviceProtocol)
            }
            mWebView.drawColor12(healthArray)
        }
    }

    @SuppressLint("RestrictedApi")
    fun refreshGumHealth() {

        binding.layoutGumHealth.layoutDoctorGuidance.rlRoot.visibility = View.GONE

        val vm: BaseBleModel = viewModel.actionModel
        if (!vm.currentFunction.isHasOverPressure) {
            binding.layoutGumHealth.llRoot.visibility = View.GONE
            return
        }
        binding.layoutGumHealth.llRoot.visibility = View.VISIBLE

        // Cancel before replacing, so only one infinite shake runs on the hair image.
        gumAnimator?.cancel()
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.layoutGumHealth.ivOverPullHair, "translationX", 0f, 10f, -10f, 0f)
        objectAnimator.duration = 500L
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
        gumAnimator = objectAnimator

        val pg: PressureLineChart = binding.layoutGumHealth.pressureLineChart
        val a = SkinColorManager.getInstance().getColor(R.color.textColor_333333)
        // Normal and over-limit lines get the same colour.
        pg.normalColor = a
        pg.overColor = a
        pg.normalPaint.color = a
        pg.overPaint.color = pg.overColor
        pg.showOverPressure = true

        val record = currentRecord
        val xLabels = ArrayList<String>()
        val points = ArrayList<Float>()
        val yLabels = ArrayList<AxisLabel>()
        // Fixed y ticks at 0, 50, 400 and 600 are labelled "0" to "3"; maxValue below matches the
        // top tick.
        yLabels.add(AxisLabel(0.0f, "0"))
        yLabels.add(AxisLabel(50.0f, "1"))
        yLabels.add(AxisLabel(400.0f, "2"))
        yLabels.add(AxisLabel(600.0f, "3"))
        val pressureDistribution = record?.pressureDistribution
        var maxX = 60.0f
        val pressureData: PressureChartData
        if (!pressureDistribution.isNullOrEmpty()) {
            val values: List<Int> =
                record?.pressureDistribution?.split("#")?.map { it.toInt() } ?: ArrayList()
            // The x axis range follows the number of samples
            when (values.size) {
                in 0..15 -> {
                    LogUtil.d("0~30")
                    MineReportViewModel.fillXAxis(xLabels, 15, 5)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 15.0f
                }

                in 16..20 -> {
                    LogUtil.d("31~40")
                    MineReportViewModel.fillXAxis(xLabels, 20, 5)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 20.0f
                }

                in 21..30 -> {
                    LogUtil.d("41~60")
                    MineReportViewModel.fillXAxis(xLabels, 30, 10)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 30.0f
                }

                in 31..40 -> {
                    LogUtil.d("61~80")
                    MineReportViewModel.fillXAxis(xLabels, 40, 10)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 40.0f
                }

                in 41..45 -> {
                    LogUtil.d("81~90")
                    MineReportViewModel.fillXAxis(xLabels, 45, 15)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 45.0f
                }

                in 46..60 -> {
                    LogUtil.d("91~120")
                    MineReportViewModel.fillXAxis(xLabels, 60, 15)
                    // This bucket leaves maxX at its starting 60.
                    MineReportViewModel.fillPoints(points, values)
                }

                in 61..75 -> {
                    LogUtil.d("121~150")
                    MineReportViewModel.fillXAxis(xLabels, 75, 15)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 75.0f
                }

                in 76..90 -> {
                    LogUtil.d("151~180")
                    MineReportViewModel.fillXAxis(xLabels, 90, 30)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 90.0f
                }

                in 91..120 -> {
                    LogUtil.d("181~240")
                    MineReportViewModel.fillXAxis(xLabels, 120, 30)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 120.0f
                }

                else -> {
                    LogUtil.d("240~300+")
                    MineReportViewModel.fillXAxis(xLabels, 150, 30)
                    MineReportViewModel.fillPoints(points, values)
                    maxX = 150.0f
                }
            }
            pressureData = PressureChartData(xLabels, points, yLabels, maxX)
        } else {
            LogUtil.d("pressureDistribution == null")
            // With no distribution, the chart gets the 60-wide axis and no points.
            MineReportViewModel.fillXAxis(xLabels, 60, 15)
            pressureData = PressureChartData(xLabels, points, yLabels, 60.0f)
        }
        pg.xLabels = pressureData.xLabels
        pg.points = pressureData.points
        pg.maxValue = 600.0f
        pg.maxX = pressureData.maxX
        pg.yLabels.clear()
        pg.yLabels = pressureData.yLabels
        pg.postInvalidate()

        // No record: texts become "--", and the ring is reset to 0 without animation.
        if (currentRecord == null) {
            binding.layoutGumHealth.tvOverPressureValue.text = "--"
            binding.layoutGumHealth.tvOverPulling.text = "--"
            binding.layoutGumHealth.tvProgressValue.text = "--"
            binding.layoutGumHealth.tvOverPressureValue.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_333333)
            )
            binding.layoutGumHealth.tvOverPulling.setTextColor(
                AppContext.getContext().resources.getColor(R.color.textColor_333333)
            )

            val cp: CircleProgressBar = binding.layoutGumHealth.circleProgressBar
            cp.startAngle = -90f
            cp.backColor = SkinColorManager.getInstance().getColor(R.color.bgColor_F2F2F2)
            cp.paint.color = cp.backColor
            cp.progressColor = SkinColorManager.getInstance().getColor(R.color.data_color_ff9994ff)
            cp.paint.color = cp.progressColor
            cp.setProgress(0, false)
            // Ring and track are both 14 dp wide, and the shared paint takes the track width.
            cp.progressWidth = (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, cp.resources.displayMetrics
            )).toInt()
            cp.backWidth = (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14.0f, cp.resources.displayMetrics
            )).toInt().also {
                cp.paint.strokeWidth = it.toFloat()
            }
            cp.postInvalidate()

            return
        }

        binding.layoutGumHealth.tvOverPressureValue.setTextColor(
            AppContext.getContext().resources.getColor(R.color.data_color_ff9994ff)
        )
        binding.layoutGumHealth.tvOverPulling.setTextColor(
            AppContext.getContext().resources.getColor(R.color.textColor_red)
        )

        val overTime = viewModel.countHighPressure(currentRecord)
        binding.layoutGumHealth.tvOverPressureValue.text = overTime.toString() + "s"
        binding.layoutGumHealth.tvOverPulling.text =
            viewModel.formatValue((currentRecord?.overPullNum ?: 0).toFloat(), 4)

        // Each over-pull costs 5 points and each high-pressure unit 1 point, floored at 0. For
        // example, 3 pulls and 10 gives 100 - 25 = 75, while 20 pulls already reach 0.
        var progress = 100 - ((currentRecord?.overPullNum ?: 0) * 5 + overTime)
        if (progress <= 0) {
            progress = 0
        }
        binding.layoutGumHealth.tvProgressValue.text = progress.toString()
        // Values just below full are drawn at 95 so the ring does not look complete
        val p95 = 95
        // The range is 95 to 99: a score of 97 is shown as text "97" while the ring is drawn at
        // 95.
        if (progress in p95 until 100) {
            progress = p95
        }
        val cp: CircleProgressBar = binding.layoutGumHealth.circleProgressBar
        cp.startAngle = -90f
        cp.backColor = SkinColorManager.getInstance().getColor(R.color.bgColor_F2F2F2)
        cp.paint.color = cp.backColor
        cp.progressColor = SkinColorManager.getInstance().getColor(R.color.data_color_ff9994ff)
        cp.paint.color = cp.progressColor
        // Unlike the empty case, the ring animates to its value.
        cp.setProgress(progress, true)
        cp.progressWidth = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, cp.resources.displayMetrics
        )).toInt()
        cp.backWidth = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14.0f, cp.resources.displayMetrics
        )).toInt().also {
            cp.paint.strokeWidth = it.toFloat()
        }
        cp.postInvalidate()

        binding.layoutGumHealth.tvGumIndexTip.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(R.string.data_gum_index_tip)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        // MineReportDataObserver is registered once for this event, with 0 as its second argument.
        if (!gumObserverAdded) {
            gumObserverAdded = true
            getEvent("refresh_gum_health_event", ExpertsResult::class.java).observe(this, MineReportDataObserver(this, 0))
        }
    }

    /**
     * Draws the mouth panel for currentRecord. It toggles the 3D model by the brush type's zone
     * count, requests the expert reading for the record and grades the record's gesture data into
     * zones for drawDentalModel.
     */
    fun refreshMouthHealth() {
        if (viewModel.actionModel.currentFunction.isHasOverPressure) {
            binding.layoutMouthHealth.layoutDoctorGuidance.rlRoot.takeIf {
                (it?.visibility ?: View.VISIBLE) != View.GONE
            }?.visibility = View.GONE
        }
        // A zone count of 0 hides the model and makes the legend invisible while keeping its
        // space.
        if (viewModel.getBrushType(currentRecord).dentalCast == 0) {
            binding.layoutMouthHealth.rl3dDentalCast.visibility = View.GONE
            binding.layoutMouthHealth.llSign.visibility = View.INVISIBLE
        } else {
            binding.layoutMouthHealth.rl3dDentalCast.visibility = View.VISIBLE
            binding.layoutMouthHealth.llSign.visibility = View.VISIBLE
        }
        binding.layoutMouthHealth.layoutDoctorGuidance.rlRoot.visibility = View.GONE
        // No record: dashes replace the text, and drawDentalModel gets score 0 and no zones, so
        // the 8-zone model is drawn with every code at 1.
        if (currentRecord == null) {
            binding.layoutMouthHealth.tvClean.text = "--"
            binding.layoutMouthHealth.tvBrushTimeLong.text = "--"

            val dP = viewModel.actionModel.currentFunction

            drawDentalModel(currentRecord?.score ?: 0, dP, null)

            binding.layoutMouthHealth.layoutDoctorGuidance.rlRoot.visibility = View.GONE
            // The overlay view is shown only while no record is selected.
            binding.layoutMouthHealth.viewMb.visibility = View.VISIBLE
        } else {
            binding.layoutMouthHealth.viewMb.visibility = View.GONE
            val vm = viewModel
            val record = currentRecord!!
            val params = HashMap<String, Any?>()
            params["groupId"] = UserSession.getRoleId()
            params["brushId"] = record.id
            val id = record.id
            if (id.isNullOrEmpty()) {
                // Records without a server id are sent as a packed raw line
                val date = record.date?.replace("-", "")
                val timer = record.timer?.replace(":", "")
                val schemeId = record.schemeId
                val schemeType = record.schemeType
                // amorpm becomes the lowest bit of the packed value, so 1 packs as 0 and 2 as 1.
                val amOrPm = record.amorpm - 1
                val pressure = record.pressure
                val gesture = record.gesture
                val timeLong = record.timeLong
                val clean = record.clean
                val score = record.score
                val speckle = record.speckle
                val type = record.type
                val gestureArray = record.gestureArray
                val powerArray = record.powerArray
                val pressureRatio = record.pressureRatio
                val second = record.second
                val childId = record.childId
                val cTimeZone = record.c_TimeZone
                val bTimeZone = record.b_TimeZone
                val bDateTime = record.b_DateTime
                val y3Point = record.y3_Point
                val localId = record.localId
                val valid = record.isValid
                val year = Integer.valueOf(date?.substring(0, 4))
                val month = Integer.valueOf(date?.substring(4, 6))
                val day = Integer.valueOf(date?.substring(6, 8))
                val hour = Integer.valueOf(timer?.substring(0, 2))
                val minute = Integer.valueOf(timer?.substring(2, 4))
                // Kotlin's infix shl and or share one precedence level and apply left to right, so
                // each "shl n or x" shifts the accumulated value first, then ORs the field in.
                // Minute ends at bit 0, hour at 8, day at 16, month at 21, year of century at 25
                // and timeLong at 31.
                val timeBits = (((((timeLong.toLong() shl 6) or (year % 100).toByte().toLong()) shl 4 or month.toByte().toLong()) shl 5 or day.toByte().toLong()) shl 8 or hour.toByte().toLong()) shl 8 or minute.toByte().toLong()
                // speckle sits in the low 8 bits below timeBits, and the whole value then shifts 1
                // bit to make room for amOrPm. For example, speckle 5, timeBits 1 and amOrPm 1
                // give ((5 or 256) shl 1) or 1 = 523.
                val packed = ((speckle.toLong() or (timeBits shl 8)) shl 1) or amOrPm.toLong()
                // Fields land at bit 40 (schemeType), 32 (clean), 24 (score), 16 (pressure) and 8
                // (gesture), and the final shift leaves the low 8 bits zero.
                val schemeBits = 0L or ((((((schemeType.toLong() shl 8) or clean.toLong()) shl 8 or score.toLong()) shl 8 or pressure.toLong()) shl 8 or gesture.toLong()) shl 8)
                // Fields are comma-joined in fixed order with two trailing zeros; records that
                // have a server id send only brushId.
                params["brushData"] =
                    "${record.deviceMac},$packed,$schemeBits,$schemeId,$type,$gestureArray,$powerArray,$pressureRatio,$second,$childId,$cTimeZone,$bTimeZone,$bDateTime,$y3Point,$localId,$valid,0,0"
            }
            // Start and end are the same date, so the request covers the record's single day.
            params["beginTime"] = record.date
            params["endTime"] = record.date
            // zones stays null when the brush type has no zones, which routes drawDentalModel to
            // its all-1 8-zone drawing.
            var zones: IntArray? = null
            // The reply is handled by onMouthHealth.
            vm.request(block = { vm.healthReportsExpertsFromNetCoroutine(params) }, onSuccess = { vm.onMouthHealth(it) })
            binding.layoutMouthHealth.tvClean.text = (currentRecord?.score ?: 0).toString()
            binding.layoutMouthHealth.tvBrushTimeLong.text = TimeUtils.shortDuration(currentRecord?.timeLong ?: 0)
            val protocol = viewModel.getBrushType(currentRecord)
            val score = currentRecord?.score ?: 0
            val current = currentRecord!!
            val gestureArray = current.gestureArray
            val powerArray = current.powerArray
            val timeLong = current.timeLong
            val day = viewModel.getBrushType(current)
            val dentalCast = day.dentalCast
            if (dentalCast > 0) {
                // Each zone defaults to grade 4; zones that no branch below fills keep it.
                val d = IntArray(dentalCast)
                for (index in d.indices)
                    d[index] = 4
                zones = d

                if (!TextUtils.isEmpty(gestureArray)) {
                    // Splits on "#" and drops trailing empties, so "1#2#" yields ["1", "2"].
                    val dart = gestureArray?.split("#".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    if (dart != null) {
                        // Exactly four entries: YD0008 grades them directly, and other types grade
                        // them as shares of timeLong.
                        if (dentalCast == 4 && dart.size == 4) {
                            val s = if (day.type == DeviceProtocol.YD0008.type) {
                                CommonHelpers.gradeFourZones(dart)
                            } else {
                                CommonHelpers.gradeFourZoneShares(timeLong, dart)
                            }
                            for (index in 0 until 4) {
                                d[index] = s[index]
                            }
                        } else if (dentalCast == 4 && dart.size >= 5) {
                            val mean = if (day.type == DeviceProtocol.A1F.type) {
                                CommonHelpers.gradeFourZones(dart)
                            } else {
                                CommonHelpers.gradeFourZoneShares(timeLong, dart)
                            }
                            for (index in 0 until 4) {
                                d[index] = mean[index]
                            }
                        } else if (dentalCast == 8 && dart.size >= 12) {
                            val xray = if (day.type == DeviceProtocol.YD0005.type) {
                                CommonHelpers.gradeEightZones(dart)
                            } else {
                                CommonHelpers.gradeEightZoneShares(dart, timeLong, day)
                            }
                            xray.forEachIndexed { index, value ->
                                d[index] = value
                            }
                        } else if (dentalCast == 12 && dart.size >= 12) {
                            // For K1, twelve zones are graded from the power array and timeLong as
                            // well; other types are graded from the gesture entries alone.
                            val k = if (day == DeviceProtocol.K1) {
                                CommonHelpers.gradeTwelveZoneShares(powerArray, timeLong, dart)
                            } else {
                                CommonHelpers.gradeTwelveZones(dart)
                            }
                            k.forEachIndexed { index, value ->
                                d[index] = value
                            }
                        }
                    }
                }
            }
            drawDentalModel(score, protocol, zones)
        }
        if (!mouthObserverAdded) {
            mouthObserverAdded = true
            getEvent("refresh_mouth_health_event", ExpertsResult::class.java).observe(this, MineReportDataObserver(this, 2))
        }
    }

    /**
     * Makes the given day and record position current, shows the date, copies the day into the
     * view model and starts loading that day's data on the main dispatcher.
     */
    fun selectDate(index: Int, year: Int, month: Int, day: Int) {
        checkIndex = index
        selectedDay.year = year
        selectedDay.month = month
        selectedDay.day = day

        binding.tvCurDate.text = TimeUtils.dateText(selectedDay.year, selectedDay.month, selectedDay.day)
        val vm = viewModel
        vm.year = year
        vm.month = month
        vm.day = day
        val loader = viewModel
        // viewModelScope cancels this load when the view model is cleared.
        loader.viewModelScope.launch(Dispatchers.Main) {
            loader.getDayBrushDataCoroutine()
        }
    }

    /**
     * Builds one CalendarWeekFragment per week, keeps the selection inside the visible week while
     * paging, and wires the arrows; it ends by loading the selected day.
     */
    fun initWeekPager() {
        val fragments = ArrayList<Fragment>()
        for ((i, calendarBean) in weeks.withIndex()) {
            fragments.add(CalendarWeekFragment(i, calendarBean))
        }
        // One page on each side stays created.
        binding.vpWeek.offscreenPageLimit = 1
        binding.vpWeek.adapter = FragmentTabAdapter(this, fragments)
        binding.vpWeek.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    // The arrows are hidden at the ends, so the first page shows only forward and
                    // the last only back.
                    if (position == 0) {
                        binding.ivGoBack.visibility = View.INVISIBLE
                        binding.ivGoForward.visibility = View.VISIBLE
                    } else if (position == fragments.size - 1) {
                        binding.ivGoForward.visibility = View.INVISIBLE
                        binding.ivGoBack.visibility = View.VISIBLE
                    } else {
                        binding.ivGoBack.visibility = View.VISIBLE
                        binding.ivGoForward.visibility = View.VISIBLE
                    }

                    val year = selectedDay.year
                    val month = selectedDay.month
                    val day = selectedDay.day
                    // Days 0 and 6 bound the page's week; a null weekList falls back to today for
                    // either bound.
                    val startYear = weeks[position].weekList?.get(0)?.year ?: AppContext.getCurrentYear()
                    val startMonth = weeks[position].weekList?.get(0)?.month ?: AppContext.getCurrentMonth()
                    val startDay = weeks[position].weekList?.get(0)?.day ?: AppContext.getCurrentDay()
                    val endYear = weeks[position].weekList?.get(6)?.year ?: AppContext.getCurrentYear()
                    val endMonth = weeks[position].weekList?.get(6)?.month ?: AppContext.getCurrentMonth()
                    val endDay = weeks[position].weekList?.get(6)?.day ?: AppContext.getCurrentDay()
                    // When the selected day lies outside the newly shown week, the same weekday is
                    // picked inside it. On the last page today's weekday is used instead.
                    if (!AppContext.isDateInRange(
                            year, month, day,
                            startYear, startMonth, startDay,
                            endYear, endMonth, endDay
                        )
                    ) {
                        // This local shadows the field; the field changes here only through
                        // selectDate, which sets it to DEFAULT_PAGE.
                        var checkIndex = AppContext.getWeekdayIndex(
                            selectedDay.year,
                            selectedDay.month,
                            selectedDay.day
                        )
                        if (position == fragments.size - 1) {
                            checkIndex = AppContext.getWeekdayIndex(
                                AppContext.getCurrentYear(),
                                AppContext.getCurrentMonth(),
                                AppContext.getCurrentDay()
                            )
                        }
                        val newYear = weeks[position].weekList?.get(checkIndex)?.year ?: AppContext.getCurrentYear()
                        val newMonth = weeks[position].weekList?.get(checkIndex)?.month ?: AppContext.getCurrentMonth()
                        val newDay = weeks[position].weekList?.get(checkIndex)?.day ?: AppContext.getCurrentDay()
                        selectDate(DEFAULT_PAGE, newYear, newMonth, newDay)
                        UserSession.postEvent(selectedDay, "report_select_date_event")
                    }
                    // The event name carries the page position, so page 3 posts
                    // "report_select_date_event3".
                    UserSession.postEvent(selectedDay, "report_select_date_event" + currentPage)
                }
            })
        // Opens on the last page, once the callback above is there to record it as the current page.
        binding.vpWeek.setCurrentItem(fragments.size - 1, false)
        // Loads the selected day with the record position worked out in onAfterCreate or initData.
        selectDate(checkIndex, selectedDay.year, selectedDay.month, selectedDay.day)
        // Each arrow moves one page and does nothing at its end of the pager.
        binding.ivGoBack.setOnClickListener {
            if (currentPage != 0) {
                binding.vpWeek.currentItem = currentPage - 1
            }
        }
        binding.ivGoForward.setOnClickListener {
            if (currentPage != fragments.size - 1) {
                binding.vpWeek.currentItem = currentPage + 1
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys that onAfterCreate reads back on restore.
        outState.putInt("index", checkIndex)
        outState.putInt("checkKeyId", checkKeyId)
        outState.putInt("year", selectedDay.year)
        outState.putInt("month", selectedDay.month)
        outState.putInt("day", selectedDay.day)
        outState.putInt("currentItem", currentItem)
    }

    override fun onDestroy() {
        // The animator repeats forever, so it is stopped and dropped before the activity is
        // destroyed.
        gumAnimator?.cancel()
        gumAnimator = null
        super.onDestroy()
    }
}
