/*
 * Shows one nursing scheme for one of its goals and lets the user choose a cycle length in weeks
 * and send the scheme to the bound device. onAfterCreate restores schemeId, goalsCall, modArea,
 * the chosen cycle and weeklyNum from the intent or saved state. initData then loads the scheme
 * and the running progress from the local DAOs, picks the goal, and fills the card, advice, mode
 * list, cycle area and title. updateCycleView branches on whether this scheme is already running.
 * CycleAdapter reads and writes the activity's curCyclePosition, currentWeek and weeklyNum, and
 * SendClickListener uses the button's current text to decide what a click does.
 */
package com.torremex.module.nurse.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.UserSession
import util.DensityUtils
import com.torremex.library.base.utils.VerticalLayoutFactory
import com.torremex.library.base.utils.loadImage
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.library.db.entity.nurse.NurseModeEntity
import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.resource.R as ResourceR
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.databinding.NurseActivitySchemeDetailBinding
import com.torremex.module.nurse.databinding.NurseItemHGoalsBinding
import com.torremex.module.nurse.entity.dto.RecommendedProductDTO
import com.torremex.module.nurse.model.PelsaNiaDetailActivityModel
import com.torremex.module.nurse.viewmodel.PelsaNiaDetailActivityViewModel
import com.torremex.module.nurse.viewmodel.recommendedProductsFromNet
import com.torremex.library.base.mvvm.launchUI
import com.torremex.star.SchemeOrTabClickListener
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder
import common.AppContext
import app.json.GsonProvider
import app.nurse.NurseResources
import router.Router
import pelsania.CloseSchemeObserver
import pelsania.CommitSchemeObserver
import pelsania.NurseFlowModeAdapter
import pelsania.SchemeObserver
import pelsania.SchemeOverrideListener
import pelsania.SchemeWeeklyConfirmListener
import app.picker.WeightedItem
import theme.ColorHelper
import java.util.Arrays
import java.util.Collections

/**
 * 护理方案——查看详情和设置方案界面
 */
@Route(path = "/module_nurse/SchemeDetail")
class PelsaNiaDetailActivity :
    BaseMvvmAc<NurseActivitySchemeDetailBinding, PelsaNiaDetailActivityViewModel>() {


    /**
     * Loaded in initData from pelsaNiaDao by schemeId; when it is null the activity finishes
     * before any view is filled.
     */
    var scheme: PelsaNiaEntity? = null

    /**
     * 已经使用的周期循环数(周期)
     */
    var currentWeek = 0


    /**
     * 当前护理方案关联的护理模式列表
     */
    var modes: List<NurseModeEntity>? = null


    /**
     * 正在进行中的护理方案
     */
    var progressScheme: NurseProgressSchemeEntity? = null

    var recommendedProducts: List<RecommendedProductDTO>? = null
    /**
     * The goal chosen from the scheme's goal JSON by goalsCall; a null result also finishes the
     * activity.
     */
    var goals: NurseGoalsEntity? = null


    /**
     * [scheme]
     */
    var schemeId: String? = null


    /**
     * When null, no goal is resolved and the page closes; when empty, the first live goal is used;
     * otherwise it must match a goal's goalsCall.
     */
    var goalsCall: String? = null
    var modArea: String? = ""

    /**
     * 当前选中的周期位置
     */
    var curCyclePosition = 0

    /**
     * Set by CycleAdapter to the label of the selected cycle and saved across recreation; it keeps
     * "1" until a selected row is bound.
     */
    var weeklyNum: String? = "1"

    companion object {
        /**
         * Used as the index of the first goal after sorting and as the default last-click time in
         * SendClickListener.
         */
        const val DEFAULT_VALUE4 = 0

    }


    override fun onAfterCreate(savedInstanceState: Bundle?) {

        // A null bundle means a fresh start, so the values come from the launch intent; after
        // recreation the saved copies written in onSaveInstanceState are used instead.
        if (savedInstanceState == null) {
            schemeId = intent.getStringExtra("schemeId")
            modArea = intent.getStringExtra("modArea")
            goalsCall = intent.getStringExtra("goalsCall")
        } else {
            schemeId = savedInstanceState.getString("schemeId")
            modArea = savedInstanceState.getString("modArea")
            goalsCall = savedInstanceState.getString("goalsCall")
            // Only the restore path brings back the selected cycle and weeklyNum; a fresh start
            // keeps 0 and "1".
            curCyclePosition = savedInstanceState.getInt("curCyclePosition")
            weeklyNum = savedInstanceState.getString("weeklyNum")
        }


    }

    override fun getLayoutId(): Int = R.layout.nurse_activity_scheme_detail
    override fun getBindingVariable() = 0

    override fun observeToast() {
        super.observeToast()
        // The send button gets its listener here, next to the event observers, so clicks and event
        // handling are set up together.
        binding.tvSend.setOnClickListener(SendClickListener(binding.tvSend, this))

        // Each named event is observed with this activity as owner; the observer classes get this
        // activity plus an int argument.
        getEvent("recommended_products_event", MutableList::class.java)
            .observe(this, SchemeObserver(this, 0))


        getEvent("commit_nurse_scheme_event", String::class.java)
            .observe(this, CommitSchemeObserver(this, 0))

        getEvent("close_nurse_scheme_event", String::class.java)
            .observe(this, CloseSchemeObserver(this, 0))


        getEvent("set_nurse_scheme_alarm_event", String::class.java)
            .observe(this, ObserverDispatcher(28, this))


        getEvent("set_nurse_scheme_weekly_event", String::class.java)
            .observe(this, ObserverDispatcher2(21, this))

        getEvent("Close_Nurse_Scheme", String::class.java)
            .observe(this, SchemeObserver(this, 1))

        getEvent("set_used_nurse_scheme_event", String::class.java)
            .observe(this, CommitSchemeObserver(this, 1))

        getEvent("show", String::class.java)
            .observe(this, CloseSchemeObserver(this, 1))


    }


    /**
     * Relies on schemeId and goalsCall already having been set by onAfterCreate, since both are
     * read to pick the scheme and goal.
     */
    override fun initData() {

        binding.viewModel = viewModel

        scheme = viewModel.model.helper.localStore.pelsaNiaDao().findById(schemeId)
        // The running scheme is looked up per role; it drives the progress bar, the selected cycle
        // and the override prompt on send.
        progressScheme = viewModel.model.helper.database.userSettingDao()
            .getProgressScheme(UserSession.getRoleId())

        // The goal is resolved only when both scheme and goalsCall are non-null; otherwise goals
        // stays null and the page finishes below.
        goals = scheme?.let { scheme ->
            goalsCall?.let { goalCall ->
                if (TextUtils.isEmpty(goalCall)) {
                    // An empty goalsCall means no specific goal was requested: the JSON list is
                    // parsed, goals with isSoftDelete 2 are dropped, the rest are sorted, and
                    // index 0 is taken (null if none remain).
                    val goals = GsonProvider.gson.fromJson<List<NurseGoalsEntity>>(
                        scheme.nursingGoalsListJson,
                        object : TypeToken<List<NurseGoalsEntity>>() {}.type
                    ).orEmpty()
                    val filteredGoal = goals.filter { it.isSoftDelete != 2 }
                        .toMutableList()
                    filteredGoal.sort()
                    return@let filteredGoal.getOrNull(DEFAULT_VALUE4)
                } else {

                    // With a goalsCall, the whole sorted list is searched, soft-deleted entries
                    // included, and the first goal whose goalsCall matches is returned; no match
                    // falls through to null.
                    val goals = GsonProvider.gson.fromJson<List<NurseGoalsEntity>>(
                        scheme.nursingGoalsListJson,
                        object : TypeToken<List<NurseGoalsEntity>>() {}.type
                    )
                    if (goals != null) {
                        Collections.sort(goals)
                    }
                    goals?.forEach { goal ->
                        if (TextUtils.equals(goal.goalsCall, goalCall)) {
                            // This return leaves the inner goalsCall lambda with the matched goal,
                            // which the outer scheme lambda then yields.
                            return@let goal
                        }
                    }
                }
                return@let null
            }
        }

        // Nothing below can be shown without both values, so the page closes and initData stops.
        if (scheme == null || goals == null) {
            //  关闭当前页面
            finish()
            return
        }

        // The goal's cycle labels; when null, neither card is filled.
        val weeks = PelsaNiaDetailActivityViewModel.splitCycleNum(goals)

        if (weeks != null) {
            // showStyle 1 uses cardOne and hides cardTwo; any other value does the reverse, and
            // only cardOne shows the time and period.
            if (scheme?.showStyle == 1) {
                binding.cardTwo!!.cardView.visibility = View.GONE
                binding.cardOne!!.iv.let { iv ->
                    var url = scheme?.iconInner ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        // Relative icon paths are prefixed with the app's file URL, e.g.
                        // "img/a.png" becomes fileUrl + "img/a.png"; values starting with "http"
                        // are loaded as they are.
                        if (!url.startsWith("http")) {
                            url = AppContext.get().fileUrl!! + url
                        }
                        iv.loadImage(url)
                    }
                }
                // Without an explicit card colour, a palette colour is picked by cardColorIndex
                // modulo 8, e.g. index 11 uses entry 3; otherwise the string is parsed by
                // Color.parseColor.
                if (TextUtils.isEmpty(scheme?.cardColor)) {
                    binding.cardOne!!.cardView.setCardBackgroundColor(
                        ColorHelper.getInstance().getColor(
                            NurseResources.cardColors[scheme!!.cardColorIndex!!.rem(8)]
                        )
                    )
                } else {
                    binding.cardOne!!.cardView.setCardBackgroundColor(
                        Color.parseColor(
                            scheme?.cardColor
                        )
                    )
                }
                binding.cardOne!!.cardView.visibility = View.VISIBLE
                binding.cardOne!!.tvTitle.text = scheme?.title
                binding.cardOne!!.tvSubTitle.text = scheme?.tuiFromName

                binding.cardOne!!.tvNumber.text =
                    scheme?.usedUserCount.toString() + "人参与"
                binding.cardOne!!.tvDesInfo.text = scheme?.details
                // timeLong is split into minutes and seconds, e.g. 125 shows "2m5s".
                binding.cardOne!!.tvTime.text =
                    "${scheme!!.timeLong / 60}m${scheme!!.timeLong % 60}s"
                // The period spans the first and last cycle labels, e.g. ["2","4","6"] shows
                // "2周-6周"; an empty array shows "周-周".
                binding.cardOne!!.tvPeriod.text =
                    "${weeks.firstOrNull() ?: ""}周-${
                        weeks.lastOrNull() ?: ""
                    }周"
                binding.cardOne!!.tvKitInfo.text = scheme?.addition

            } else {
                binding.cardOne!!.cardView.visibility = View.GONE
                binding.cardTwo!!.iv.let { iv ->
                    var url = scheme?.iconInner ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        if (!url.startsWith("http")) {
                            url = AppContext.get().fileUrl!! + url
                        }
                        iv.loadImage(url)
                    }
                }
                if (TextUtils.isEmpty(scheme?.cardColor)) {
                    binding.cardTwo!!.cardView.setCardBackgroundColor(
                        ColorHelper.getInstance().getColor(
                            NurseResources.cardColors[scheme!!.cardColorIndex!!.rem(8)]
                        )
                    )
                } else {
                    binding.cardTwo!!.cardView.setCardBackgroundColor(
                        Color.parseColor(
                            scheme?.cardColor
                        )
                    )
                }
                binding.cardTwo!!.cardView.setVisibility(View.VISIBLE)
                binding.cardTwo!!.tvTitle.setText(scheme?.title)
                binding.cardTwo!!.tvSubTitle.setText(scheme?.tuiFromName)
                binding.cardTwo!!.tvNumber.setText(
                    scheme?.usedUserCount.toString() + "人参与"
                )
                binding.cardTwo!!.tvDesInfo.setText(scheme?.details)
                binding.cardTwo!!.tvKitInfo.setText(scheme?.addition)
            }
        }


        // 护理方案 建议
        scheme?.let {
            binding.doctorAdvice.etv.setText(it.suggest)
        }


        // 以下是针对护理方案下不同的护理目标类型处理流程
        scheme?.let {
            // The mode list of the chosen goal becomes a vertical list; when modeList is null, no
            // adapter is set.
            goals?.let {
                modes = it.modeList
                modes?.let {

                    val modeAdapter = NurseFlowModeAdapter(R.layout.nurse_item_flow_mode, it)
                    binding.nurseFlow.rvFlowMode.layoutManager =
                        VerticalLayoutFactory.createVerticalLayoutManager()
                    binding.nurseFlow.rvFlowMode.adapter = modeAdapter

                }
            }
        }


        // 护理周期选择相关
        updateCycleView()

        // 标题：方案名，存在多个护理目标时附加目标名
        val title = goals?.let { goal ->

            scheme?.let { scheme ->
                val goals = GsonProvider.gson.fromJson<List<NurseGoalsEntity>>(
                    scheme.nursingGoalsListJson,
                    object : TypeToken<List<NurseGoalsEntity>>() {}.type
                )!!
                val filteredGoal = goals.filter { it.isSoftDelete != 2 }
                    .toMutableList()
                filteredGoal.sort()
                if (filteredGoal.size > 1) {
                    "${scheme.title}-${goal.title}"
                } else {
                    scheme.title.toString()
                }
            }


        } ?: ""

        // A title longer than 14 characters gets 50dp start and 100dp end margins, but only while
        // viewModel.loading2 is true.
        if (title.length > 14) {
            if (viewModel.loading2.get()!!) {
                val param =
                    binding.toolbar.tvTitle.layoutParams as RelativeLayout.LayoutParams // 获取 LayoutParams
                param.marginStart = DensityUtils.dp2px(this, 50F)
                param.marginEnd = DensityUtils.dp2px(this, 100F)
                binding.toolbar.tvTitle.layoutParams = param
            }
        }

        viewModel.setTitle(title)


    }

    /**
     * Running and not running are shown differently: a running scheme gets the progress card and a
     * "方案修改" button, while a scheme that is not running shows the selector only when a bound
     * device matches it.
     */
    @SuppressLint("RestrictedApi")
    fun updateCycleView() {
        if (viewModel.isSchemeRunning(schemeId)) {
            viewModel.visible.set(true)

            // The running branch hides the selector; SendClickListener shows it again after "方案修改"
            // is clicked.
            viewModel.showLoading("结束护理")
            binding.tvSend.setText("方案修改")
            binding.toolbar.tvNext.setTextColor(
                ColorHelper.getInstance().getColor(ResourceR.color.textColor_999999)
            )

            binding.progressCycle.cardView.visibility = View.VISIBLE
            // 调度更新周期选择
            setupCycleList()
            // 隐藏周期选择模块
            binding.selectCycle.cardView.visibility = View.GONE

            progressScheme?.let {
                val progressList = ArrayList<WeightedItem>()
                // Progress is the integer percentage of nowDays out of nurseDays times 7, e.g.
                // nowDays 14 and nurseDays 4 give 1400 / 28 = 50; nurseDays 0 gives 0 so there is
                // no division by zero.
                val dayProgress = if (it.nurseDays == 0) {
                    0
                } else {
                    ((it.nowDays.times(100)) / (it.nurseDays.times(7)))
                }
                val progressRed =
                    WeightedItem(
                        "",
                        dayProgress.toFloat(),
                        ColorHelper.getInstance().getColor(R.color.nurse_redFF6666)
                    )
                progressList.add(progressRed)
                binding.progressCycle.tvProgress.text =
                    "${if (it.nurseDays == 0) 0 else (((it.nowDays.times(100)) / (it.nurseDays.times(7))))}%"

                // The bar height and both paint stroke widths use the same 16dp so the red segment
                // fills the bar's full height; postInvalidate redraws it with the new segment.
                binding.progressCycle.mpb.apply {
                    val height: Float =
                        DensityUtils.dp2px(this@PelsaNiaDetailActivity, 16F).toFloat()
                    barHeight = height
                    bgPaint.strokeWidth = height
                    segmentPaint.strokeWidth = height
                    segments = progressList
                    postInvalidate()

                }


            }
        } else {
            val model: PelsaNiaDetailActivityModel = viewModel.model
            // The selector and send button stay hidden unless the DAO has this scheme for the
            // bound model and a device is bound.
            if (model.helper.localStore.pelsaNiaDao()
                    .findByNameAndOwner(model.getBoundModel(), schemeId!!) == null || !model.hasBoundDevice()
            ) {
                // 隐藏方案设置模块和发送按钮
                binding.tvSend.visibility = View.GONE
                binding.selectCycle.cardView.visibility = View.GONE
            } else {
                binding.tvSend.visibility = View.VISIBLE
                // 展示方案按钮
                binding.selectCycle.cardView.visibility = View.VISIBLE
                // 调度更新周期选择
                setupCycleList()
                // Recommended products are fetched only in the path where the scheme can be set,
                // and the result goes to the view model's CallbackHandler.
                viewModel.launchUI(
                    { recommendedProductsFromNet(viewModel.pelsaNiaService) },
                    onSuccess = CallbackHandler(5, viewModel)
                )

            }
        }
    }

    /**
     * Rebuilds the three-column cycle grid from the goal's cycle labels; when splitCycleNum yields
     * null, the grid is left as it is.
     */
    fun setupCycleList() {

        val weeks = PelsaNiaDetailActivityViewModel.splitCycleNum(goals) ?: return
        // For a running scheme, the selection moves to the label equal to nurseDays; the loop
        // keeps the last match, and with no match or no progress it falls back to 0.
        if (viewModel.isSchemeRunning(schemeId)) {
            var position = 0
            val progress = progressScheme
            if (progress != null) {
                // 找到当前周期值在列表中的位置
                for (i in weeks.indices) {
                    if (TextUtils.equals(weeks[i], "" + progress.nurseDays)) {
                        position = i
                    }
                }
            }
            curCyclePosition = position
        }
        val cycleList = Arrays.copyOf(weeks, weeks.size).toList()
        // Completed whole weeks, e.g. nowDays 15 gives 2, so CycleAdapter disables the 1- and
        // 2-week buttons that are not selected.
        if (viewModel.isSchemeRunning(schemeId)) {
            // 当前完成周期
            currentWeek = progressScheme!!.nowDays / 7
        }

        // 创建并设置布局管理器和适配器
        val gridLayoutManager =
            GridLayoutManager(
                AppContext.get(),
                3
            )

        // 调用 CycleAdapter 的构造函数创建适配器实例
        val cycleAdapter = CycleAdapter(cycleList, this@PelsaNiaDetailActivity
            , R.layout.nurse_item_h_goals
        )

        // 设置布局管理器和适配器
        binding.selectCycle.rvCycleSelection.layoutManager = gridLayoutManager
        binding.selectCycle.rvCycleSelection.adapter = cycleAdapter
    }


    /**
     * 护理周期选择列表适配器
     */

    class CycleAdapter(
        data: List<String>,
        private val activity: PelsaNiaDetailActivity,
        layout: Int
    ) : BaseBindingAdapter<String>(
        layout, data
    ) {


        override fun bindItem(
            holder: BindingHolder,
            item: String,
            position: Int
        ) {

            // Each item is a week-count label; unselected items are passed to toInt, so they must
            // be integer strings.
            val binding = holder.binding as NurseItemHGoalsBinding

            binding.btn.setText("${item}周")


            // Binding the selected position also copies its label into weeklyNum, so the value
            // sent follows whatever row is bound as selected.
            if (activity.curCyclePosition == position) {
                binding.btn.isSelected = true
                activity.weeklyNum = item
            } else {
                // Unselected cycles no longer than the weeks already completed are disabled, so a
                // running scheme cannot be shortened below its progress.
                if (activity.currentWeek >= item.toInt()) {
                    binding.btn.isEnabled = false

                } else {
                    binding.btn.isEnabled = true
                    binding.btn.isSelected = false
                }
            }

            // The click listener gets the position, label and this adapter so a tap can change the
            // selection and refresh the rows.
            binding.btn.setOnClickListener(
                SchemeOrTabClickListener(
                    activity,
                    position,
                    item,
                    this,
                    1
                )
            )


        }
    }

    /**
     * Handles the send button as a small state machine keyed on its visible text, after dropping
     * fast repeated clicks.
     */
    class SendClickListener(
        private val tvSend: TextView,
        private val activity: PelsaNiaDetailActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // 设置按钮（800ms 内的重复点击忽略）
            val tag = 1766613352
            val now = System.currentTimeMillis()
            // The last accepted click time is kept in a view tag; the first click reads 0 and
            // always passes, while a second click within 800ms is ignored.
            val last = tvSend.getTag(tag) as? Long ?: DEFAULT_VALUE4.toLong()
            if (now - last > 800L || tvSend is Checkable) {
                tvSend.setTag(tag, now)
                val macAddress = activity.viewModel.model.getBoundMac()

                // The text is trimmed of spaces and control characters before matching; "方案修改" and
                // "确定修改" return early, and any other text takes the normal send path below.
                when (activity.binding.tvSend.text.toString().trim { it <= ' ' }) {
                    "方案修改" -> {


                        // Starting a change shows the cycle selector, relabels the button "确定修改",
                        // and leaves it disabled with the grey background.
                        activity.binding.selectCycle.cardView.visibility = View.VISIBLE

                        // 显示确认按钮
                        activity.binding.tvSend.text = "确定修改"
                        activity.binding.tvSend.isEnabled = false
                        activity.binding.tvSend.background =
                           activity.resources.getDrawable(R.drawable.nurse_ic_btn_bg_disable)
                        return
                    }

                    "确定修改" -> {
                        // Confirming a change needs a bound MAC, which otherwise opens device
                        // search, and a live connection, which otherwise opens the connect page
                        // with the MAC and model.
                        if (TextUtils.isEmpty(macAddress)) {
                            ARouter.getInstance()
                                .build("/module_ble/Search")
                                .withBoolean("isNew", false)
                                .navigation()
                            return
                        }
                        if (!activity.viewModel.bleManager.isConnected(activity.viewModel.model.getBoundMac())) {
                            Router.navigate(
                                "/module_ble/Connect",
                                "mac",
                                macAddress,
                                "deviceType",
                                activity.viewModel.model.getBoundModel()
                            )

                            return
                        }

                        val dialog = TwoButtonTipDialog(activity)
                        dialog.setTexts(
                            "您确定要修改当前的护理方案吗？",
                            "取消",
                            "确定"
                        )
                        // Only the confirm dialog's listener applies the weekly change; cancelling
                        // leaves the current scheme as it is.
                        dialog.listener = SchemeWeeklyConfirmListener(activity)
                        dialog.show()


                        return
                    }
                }



                // The normal send needs the same bound and connected device as a change.
                if (TextUtils.isEmpty(macAddress)) {
                    ARouter.getInstance()
                        .build("/module_ble/Search")
                        .withBoolean("isNew", false)
                        .navigation()
                    return
                }
                if (!activity.viewModel.bleManager.isConnected(activity.viewModel.model.getBoundMac())) {
                    Router.navigate(
                        "/module_ble/Connect",
                        "mac",
                        macAddress,
                        "deviceType",
                        activity.viewModel.model.getBoundModel()
                    )

                    return
                }
                val existSchemeInProgress = activity.progressScheme
                // A running scheme with status 1 needs confirmation to be replaced; any other
                // status, or no running scheme, sends straight away.
                val isOverrideable = existSchemeInProgress?.schemeStatus == 1
                if (isOverrideable) {
                    val dialog = TwoButtonTipDialog(activity)
                    dialog.setTexts(
                        "设置该方案会终止当前进行中的方案，是否设置？",
                        "取消",
                        "确定"
                    )
                    dialog.listener = SchemeOverrideListener(activity)
                    dialog.show()
                    return
                }

                activity.showToastIfResumed("提交中")

                // Sends the scheme with the original goalsCall after the "提交中" toast.
                activity.viewModel.syncSchemeToDevice(
                    activity.scheme!!,
                    activity.goalsCall
                )
            }
        }
    }


    /**
     * Writes the same five keys that onAfterCreate reads when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("schemeId", schemeId)
        outState.putString("modArea", modArea)
        outState.putString("goalsCall", goalsCall)
        outState.putInt("curCyclePosition", curCyclePosition)
        outState.putString("weeklyNum", weeklyNum)

    }
}
