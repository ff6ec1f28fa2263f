/*
 * Shows the list of care schemes for the current role, plus a header that is either a banner of
 * featured schemes or a progress card for the scheme the role has saved. All of it is read from
 * the local databases. initListeners fetches schemes and then progress from the network, and it
 * also renders what is already stored right away. Event observers registered in onAfterCreate
 * redraw the list and the header when other screens post changes. Clicks from list rows, banner
 * pages, the progress card and a dialog event all pass through onSchemeClick or openScheme, which
 * pick the detail screen from the role's saved setting and the scheme's goal count.
 */
package app.ui.observer

import ui.binding.BaseBindingAdapter
import com.torremex.library.base.mvvm.launchRequest
import ui.binding.BindingHolder
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import app.nurse.PelsaNiaAdapter
import locale.LocaleManager
import listener.BannerItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.UserSession
import util.DensityUtils
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.VerticalLayoutFactory
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.library.db.entity.nurse.NurseMedalEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.resource.R as ResourceR
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.databinding.NurseDialogNurseTipsBinding
import com.torremex.module.nurse.databinding.NurseFragmentAllSchemeBinding
import com.torremex.module.nurse.databinding.NurseItemSchemeBinding
import com.torremex.module.nurse.entity.param.PelsaNiaParam
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity
import com.torremex.module.nurse.ui.activity.PelsaNiaGoalSelectDetailActivity
import com.torremex.module.nurse.viewmodel.NurseAllSchemeFragmentViewModel
import com.torremex.module.nurse.viewmodel.nurseSchemesFromNet
import com.torremex.module.nurse.viewmodel.pelsaNiaProgressFromNet
import com.torremex.module.nurse.entity.param.PelsaNiaProgressParam
import com.torremex.module.chat.ai.CallbackDispatcher
import com.zhpan.bannerview.BannerViewPager
import common.AppContext
import ui.dialog.BindingDialog
import app.json.GsonProvider
import app.json.NurseGoalsListToken
import app.json.NurseGoalsListTypeToken
import theme.ColorHelper
import app.picker.ScoredItem
import java.util.Collections

@Route(path = "/module_nurse/AllScheme")
class AllSchemeFragment :
    BaseMvvmFragment<NurseFragmentAllSchemeBinding, NurseAllSchemeFragmentViewModel>(), BannerViewPager.OnPageClickListener {
    /**
     * Last list shown in the recycler, replaced on each refreshSchemeList call.
     */
    var schemes: List<PelsaNiaEntity>? = null
    /**
     * Same list handed to the banner, so a banner page position indexes straight into it in
     * onPageClick.
     */
    var bannerSchemes: List<PelsaNiaEntity>? = null
    /**
     * Created on the first non-empty load and kept; later loads only swap its items.
     */
    var schemeAdapter: BaseBindingAdapter<PelsaNiaEntity>? = null
    /**
     * Maps a scheme id to its completion count text, read by the adapter at bind time; an empty
     * string means no badge.
     */
    var doneCounts: HashMap<String?, String>? = null

    override fun getLayoutId() = R.layout.nurse_fragment_all_scheme
    override fun getBindingVariable() = 0

    override fun onAfterCreate(bundle: Bundle?) {
        // Only "Refresh_Progress_Change" also rebuilds the list and completion badges; the other
        // two events redraw just the header.
        observeEvent("Close_Nurse_Scheme", String::class.java).observe(this) { refreshProgress() }
        observeEvent("refresh_nurse_scheme_progress_ui", String::class.java).observe(this) { refreshProgress() }
        observeEvent("Refresh_Progress_Change", String::class.java).observe(this) {
            refreshSchemeList()
            refreshProgress()
        }
        // A scheme posted under "DIALOG_GOTO_DETAIL" goes straight to openScheme, skipping the
        // tips dialog in onSchemeClick.
        observeEvent("DIALOG_GOTO_DETAIL", PelsaNiaEntity::class.java).observe(this) {
            openScheme(it)
        }
    }

    override fun initListeners() {
        val nurseViewModel = viewModel
        val param = PelsaNiaParam()
        // Progress is requested only inside the schemes' success handler, so the scheme list is
        // saved before the progress result is handled.
        nurseViewModel.launchRequest(
            block = { nurseSchemesFromNet(nurseViewModel.pelsaNiaApi, param) },
            onSuccess = {
                nurseViewModel.saveNurseSchemes(it)
                // Then the role's progress: CallbackDispatcher 9 stores it and posts
                // "Refresh_Progress_Change", which shows both.
                nurseViewModel.launchRequest(
                    { pelsaNiaProgressFromNet(nurseViewModel.pelsaNiaApi, PelsaNiaProgressParam()) },
                    false, onSuccess = CallbackDispatcher(9, nurseViewModel)
                )
            }
        )
        // These read what is already stored, so the page renders at once; the fetches above show
        // what they store when they end.
        refreshSchemeList()
        refreshProgress()
    }

    /**
     * Relies on bannerSchemes still matching the pages the banner was created with; a position
     * past its end throws.
     */
    override fun onPageClick(position: Int, clickedView: View) {
        onSchemeClick(bannerSchemes!![position])
    }

    /**
     * Does nothing for a repeat call inside the fast-click window, for a null scheme, or for a
     * scheme whose goal JSON is missing, empty or holds only goals with isSoftDelete 2.
     */
    fun openScheme(scheme: PelsaNiaEntity?) {
        if (AppContext.isFastClick()) {
            return
        }
        val goalsList = ArrayList<NurseGoalsEntity>()
        if (scheme != null) {
            val goals = GsonProvider.gson.fromJson<List<NurseGoalsEntity>?>(
                scheme.nursingGoalsListJson,
                NurseGoalsListTypeToken().type
            )
            // 忽略已删除的目标
            for (goal in goals.orEmpty()) {
                if (goal.isSoftDelete != 2) {
                    goalsList.add(goal)
                }
            }
            goalsList.sort()
        }
        if (goalsList.isEmpty()) return

        // Non-null here, since a null scheme leaves goalsList empty and returns above.
        val schemeId = scheme!!.id
        val brushingHabitEntity = viewModel.model.getDbManager().recordDb
            .userSettingDao().findByRoleId(UserSession.getRoleId())
        // The role's saved setting wins over goal count. If it points at this scheme, its
        // schemeGoalId is passed even when the scheme has several goals. Otherwise one goal opens
        // the detail directly with its goalsCall, and two or more open the goal picker with only
        // the schemeId.
        if (brushingHabitEntity != null && TextUtils.equals(schemeId, brushingHabitEntity.schemeId)) {
            // 有个性化方案，且个性化方案和要打开的方案相同时
            val currentProgress = viewModel.model.getDbManager().recordDb
                .userSettingDao().findByRoleId(UserSession.getRoleId())
            val intent = Intent(getActivity(), PelsaNiaDetailActivity::class.java)
            intent.putExtra("schemeId", scheme.id)
            intent.putExtra("goalsCall", currentProgress?.schemeGoalId)
            startActivity(intent)
        } else if (goalsList.size == 1) {
            val intent = Intent(getActivity(), PelsaNiaDetailActivity::class.java)
            intent.putExtra("schemeId", scheme.id)
            intent.putExtra("goalsCall", goalsList[0].goalsCall)
            startActivity(intent)
        } else {
            // 当有多个目标时，进入目标选择页面
            val intent = Intent(getActivity(), PelsaNiaGoalSelectDetailActivity::class.java)
            intent.putExtra("schemeId", scheme.id)
            startActivity(intent)
        }
    }

    /**
     * The tips dialog is shown when the model reports the feature unsupported and the flag under
     * "NURSE_DIALOG_TIP_IS_SHOW" is false. In that case the scheme opens only when the dialog's OK
     * button is pressed; in every other case it opens at once.
     */
    fun onSchemeClick(scheme: PelsaNiaEntity) {
        if (!viewModel.model.isPelsaNiaSupported()) {
            if (!LocaleManager.mmkv.decodeBool("NURSE_DIALOG_TIP_IS_SHOW", false)) {
                val dialogB = BindingDialog<NurseDialogNurseTipsBinding>(
                    requireActivity(),
                    R.layout.nurse_dialog_nurse_tips
                )
                dialogB.binding.btnOk.setOnClickListener {
                    openScheme(scheme)
                    dialogB.dismiss()
                }
                dialogB.show()
                return
            }
        }
        openScheme(scheme)
    }

    /**
     * Rebuilds the list and the completion counts from the databases. With no role id every scheme
     * is listed; otherwise the model's filter narrows it.
     */
    fun refreshSchemeList() {
        val model = viewModel.model
        schemes = if (TextUtils.isEmpty(UserSession.getRoleId())) {
            model.getDbManager().contentDb.pelsaNiaDao().getAll()
        } else {
            model.getDbManager().contentDb.pelsaNiaDao().getAllByFilter(model.getSchemeFilter())
        }
        val doneSchemes = viewModel.model.getDbManager().recordDb
            .nurseDoneSchemeDao().getAllByRoleId(UserSession.getRoleId())
        val counts = HashMap<String?, String>()
        for (doneScheme in doneSchemes) {
            // A count of 0 is stored as an empty string so the badge stays hidden; a count of 3
            // becomes "3" and shows as "完成3次".
            counts[doneScheme.schemeId] =
                if (doneScheme.complateCount == 0) "" else "" + doneScheme.complateCount
        }
        doneCounts = counts
        val list = schemes
        // A null or empty result leaves the adapter, and any rows from an earlier load, untouched.
        if (list != null && list.isNotEmpty()) {
            if (schemeAdapter == null) {
                schemeAdapter = object : BaseBindingAdapter<PelsaNiaEntity>(
                    R.layout.nurse_item_scheme,
                    list
                ) {
                    override fun bindItem(
                        holder: BindingHolder,
                        item: PelsaNiaEntity,
                        position: Int
                    ) {
                        val binding = holder.binding as NurseItemSchemeBinding
                        binding.tvTitle.text = item.title
                        binding.tvMedal.text = "勋章" + item.medalCount
                        if (item.pointCount > 0) {
                            binding.tvPoints.visibility = View.VISIBLE
                            binding.ivPoints.visibility = View.VISIBLE
                            binding.tvPoints.text = "" + item.pointCount + "积分"
                        } else {
                            binding.tvPoints.visibility = View.GONE
                            binding.ivPoints.visibility = View.GONE
                        }
                        binding.tvSubTitle.text = NurseAllSchemeFragmentViewModel.buildSchemeTitle(item)
                        var iconOuter = item.iconOuter
                        if (!TextUtils.isEmpty(iconOuter)) {
                            // 相对路径补全为完整地址
                            if (!iconOuter!!.startsWith("http")) {
                                // The configured fileUrl must be set here, or the non-null
                                // assertion throws.
                                iconOuter = AppContext.getConfig().fileUrl!! + iconOuter
                            }
                            ImageLoader.load(
                                binding.iv, iconOuter,
                                R.mipmap.nurse_ic_default
                            )
                        }
                        // Reads the field at bind time, so doneCounts must be assigned before the
                        // adapter binds; ids with no record give null and hide the badge.
                        val count = doneCounts!![item.id]
                        if (TextUtils.isEmpty(count)) {
                            binding.tvBadge.visibility = View.GONE
                        } else {
                            binding.tvBadge.visibility = View.VISIBLE
                            binding.tvBadge.text = "完成" + count + "次"
                        }
                        binding.cardView.setOnClickListener { onSchemeClick(item) }
                    }
                }
                binding.recyclerView.layoutManager = VerticalLayoutFactory.createVerticalLayoutManager()
                binding.recyclerView.adapter = schemeAdapter
            } else {
                // The same adapter gets the new list and redraws every row, which also picks up
                // the doneCounts set above.
                schemeAdapter!!.items = list
                schemeAdapter!!.notifyDataSetChanged()
            }
        }
    }


    /**
     * With no saved setting for the role, the header shows the banner of featured schemes. With a
     * setting, it shows a progress card for the saved scheme, and the card is hidden if that
     * scheme is missing from the content database.
     */
    fun refreshProgress() {
        val brushingHabitEntity = viewModel.model.getDbManager().recordDb
            .userSettingDao().findByRoleId(UserSession.getRoleId())
        if (brushingHabitEntity == null) {
            val model = viewModel.model
            val list = if (TextUtils.isEmpty(UserSession.getRoleId())) {
                model.getDbManager().contentDb.pelsaNiaDao().getBannerSchemes()
            } else {
                model.getDbManager().contentDb.pelsaNiaDao().getBannerSchemesByFilter(model.getSchemeFilter())
            }
            bannerSchemes = list
            binding.layoutProgress.llRoot.visibility = View.GONE
            if (list.isEmpty()) {
                binding.layoutBanner.visibility = View.GONE
            } else {
                binding.layoutBanner.visibility = View.VISIBLE
                val bannerView = binding.bannerView
                val pageLifecycle = lifecycle
                // Ties the banner to this fragment's lifecycle; this runs again on every refresh
                // that reaches this branch.
                pageLifecycle.addObserver(bannerView)
                bannerView.setLifecycleRegistry(pageLifecycle)
                bannerView.setIndicatorStyle(0)
                val sliderGap = DensityUtils.dp2px(activity, 4.0f)
                bannerView.setIndicatorSliderGap(sliderGap)
                val adapter = PelsaNiaAdapter()
                bannerView.adapter = adapter
                adapter.itemClickListener = BannerItemClickListener(bannerView, 1, this)
                // The banner is first created empty, then filled with the captured list in a
                // posted runnable, which runs on a later main-thread message after this call
                // returns.
                bannerView.create(ArrayList<PelsaNiaEntity>())
                val data = bannerSchemes
                bannerView.post { bannerView.create(data) }
            }
        } else {
            val scheme: PelsaNiaEntity? = viewModel.model.getDbManager().contentDb
                .pelsaNiaDao().getById(brushingHabitEntity.schemeId)
            scheme?.let {
                binding.layoutBanner.visibility = View.GONE
                binding.layoutProgress.llRoot.visibility = View.VISIBLE
                binding.layoutProgress.tvTitle.text = scheme.title
                binding.layoutProgress.tvSubTitle.text = NurseAllSchemeFragmentViewModel.buildSchemeTitle(scheme)
                // Creates the shared ColorHelper on first use, checking again inside the lock so
                // two threads cannot both create it.
                if (ColorHelper.instance == null) {
                    synchronized(ColorHelper::class.java) {
                        if (ColorHelper.instance == null) {
                            ColorHelper.instance = ColorHelper()
                        }
                    }
                }
                val colorHelper = ColorHelper.instance!!
                val cpr = binding.layoutProgress.cpr
                cpr.apply {
                    progressColor = colorHelper.getColor(ResourceR.color.textColor_red)
                    paint.color = progressColor
                    // Widths given in dp are converted to pixels and truncated to whole pixels for
                    // the progress ring.
                    progressStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.6f, resources.displayMetrics)
                        .toInt()
                    paint.strokeWidth = progressStrokeWidth.toFloat()
                    strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.6f, resources.displayMetrics)
                        .toInt()
                }

                // 已进行天数占总天数的百分比
                val nurseDays = brushingHabitEntity.nurseDays
                // Both zero checks keep the divisor nurseDays * 7 from being zero and give 0 for a
                // fresh start. For example, nowDays 7 and nurseDays 2 give 7 * 100 / 14 = 50 with
                // integer division.
                val percent = if (nurseDays != 0 && brushingHabitEntity.nowDays != 0) {
                    brushingHabitEntity.nowDays * 100 / (brushingHabitEntity.nurseDays * 7)
                } else {
                    0
                }
                // The percent is scaled to the ring's max, raised to 0 if negative and capped at
                // 100; with a max of 100, the 50 above stays 50.
                var progressValue = percent * cpr.max / 100
                if (progressValue < 0) {
                    progressValue = 0
                }
                cpr.progress = if (progressValue <= 100) progressValue else 100
                cpr.postInvalidate()

                val seekbar = binding.layoutProgress.seekbar
                // Seekbar positions are zero-based days: total days minus one is the last
                // position, and a medal on day 7 is marked at 6.
                seekbar.maxValue = (brushingHabitEntity.nurseDays * 7 - 1).toFloat()
                seekbar.progress = brushingHabitEntity.nowDays.toFloat()
                val dayMarks = ArrayList<ScoredItem>()
                val schemeGoalId = brushingHabitEntity.schemeGoalId
                var goal: NurseGoalsEntity? = null
                // Day marks are added only when a goal id is saved. The scheme's goals are parsed,
                // sorted and matched by goalsCall, and no match leaves the marks empty.
                if (schemeGoalId != null) {
                    val goals = GsonProvider.gson.fromJson<MutableList<NurseGoalsEntity>?>(
                        scheme.nursingGoalsListJson,
                        NurseGoalsListToken().type
                    )
                    if (goals != null) {
                        Collections.sort(goals)
                    }
                    goal = goals?.firstOrNull { TextUtils.equals(it.goalsCall, schemeGoalId) }
                }
                if (goal != null) {
                    val goalMedals = goal.medaList
                    if (goalMedals != null) {
                        for (medal in goalMedals) {
                            val mark = ScoredItem()
                            mark.label = "" + medal.dayNum + "天"
                            mark.score = (medal.dayNum - 1).toFloat()
                            dayMarks.add(mark)
                        }
                    }
                }
                seekbar.days = dayMarks
                seekbar.postInvalidate()

                //卡片点击进入
                binding.layoutProgress.cardView.setOnClickListener { onSchemeClick(scheme) }

                // Same URL completion as in the list rows, but loaded without a placeholder image.
                var url: String? = scheme.iconOuter
                if (!TextUtils.isEmpty(url)) {
                    if (!url!!.startsWith("http")) {
                        url = AppContext.getConfig().fileUrl!! + url
                    }
                    ImageLoader.load(
                        binding.layoutProgress.iv,
                        url
                    )
                }
                // 显示当前进度对应的勋章
                val durationDay = brushingHabitEntity.nowDays
                val endDay = brushingHabitEntity.nurseDays * 7
                val medalGoalId = brushingHabitEntity.schemeGoalId
                var medalGoal: NurseGoalsEntity? = null
                if (medalGoalId != null) {
                    val goals = GsonProvider.gson.fromJson<MutableList<NurseGoalsEntity>?>(
                        scheme.nursingGoalsListJson,
                        NurseGoalsListToken().type
                    )
                    if (goals != null) {
                        Collections.sort(goals)
                    }
                    medalGoal = goals?.firstOrNull { TextUtils.equals(it.goalsCall, medalGoalId) }
                }
                val medaList: MutableList<NurseMedalEntity>
                if (medalGoal == null) {
                    medaList = ArrayList()
                } else {
                    // The goal's medal list is cast to a mutable list and sorted in place; a null
                    // list becomes empty.
                    medaList = (medalGoal.medaList as MutableList<NurseMedalEntity>?) ?: ArrayList()
                    medaList.sort()
                }
                // If no medal matches, this fresh entity's medalId is used for the lookup, and an
                // icon is loaded only when that lookup finds a row.
                var result = NurseMedalEntity()
                // Picks the first medal in sorted order whose day lies after today and not beyond
                // the last day; on the final day, only a medal on exactly that day counts. With 14
                // days and medals on days 7 and 14, day 5 picks 7, day 10 picks 14, and day 14
                // picks 14.
                for (medal in medaList) {
                    if (durationDay != endDay) {
                        if (durationDay + 1 <= medal.dayNum && medal.dayNum <= endDay) {
                            result = medal
                            break
                        }
                    } else {
                        if (durationDay == medal.dayNum && endDay == medal.dayNum) {
                            result = medal
                            break
                        }
                    }
                }
                val medalEntity = viewModel.model.getDbManager().contentDb
                    .brushMedalDao().getByMedalId(result.medalId)
                if (medalEntity != null) {
                    var iconUrl = medalEntity.medalIconYes
                    if (TextUtils.isEmpty(iconUrl)) {
                        // Returns from refreshProgress itself, which here only skips the medal
                        // icon since nothing follows.
                        return
                    }
                    if (!iconUrl!!.startsWith("http")) {
                        iconUrl = AppContext.getConfig().fileUrl!! + iconUrl
                    }
                    //加载点亮图片
                    ImageLoader.load(
                        binding.layoutProgress.ivMedal,
                        iconUrl
                    )
                }
            } ?: run {
                // Reached when the saved scheme id has no row; only the card is hidden, and the
                // banner's visibility is left as it was.
                binding.layoutProgress.llRoot.visibility = View.GONE
            }
        }
    }
}
