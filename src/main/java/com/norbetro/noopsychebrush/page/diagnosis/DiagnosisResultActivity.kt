/*
 * Shows a diagnosis result and lets the user apply a brushing plan, a nurse plan, or both before
 * leaving. The result arrives through the "DiagnosisResultData" event and is kept in a field and
 * handed to the view model, which the two plan checkboxes re-feed whenever they change. The finish
 * button reads those checkbox flags: it syncs a brush scheme to the bound device over BLE, then
 * opens a nurse scheme screen for result code 1111. A successful return from that screen, like the
 * skip button, opens the main route and closes this one with RESULT_OK.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Checkable
import collection.ListUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.AdapterSetupFunction
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.library.entrys.diagnosis.NoImageDiagnosisDiseaseResult
import com.torremex.module.plan.page.all.SchemeSyncListener
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.BrushSchemeStep
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ActivityDiagnosisResultBinding
import app.json.GsonProvider
import app.json.NurseGoalsListTypeToken
import router.RouteNavigator
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter
import router.Router

/**
 * Runs [action] on click, ignoring repeated clicks within 800 ms unless the view is [Checkable].
 * The time of the last accepted click is kept as a view tag.
 */
private inline fun <T : View> T.debouncedClick(crossinline action: () -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = getTag(1766613352) as? Long
        // A missing tag counts as 0, so the first click always passes. Only accepted clicks are
        // stamped, so clicks at t, t+500 and t+1000 run, skip and run, since t+1000 is measured
        // from t.
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || this is Checkable) {
            setTag(1766613352, currentTimeMillis)
            action()
        }
    }
}

@Route(path = "/module_diagnosis/result")
class DiagnosisResultActivity : BaseMvvmAc<ActivityDiagnosisResultBinding, DiagnosisResultViewModel>() {

    /**
     * Stays null until the event delivers a result; the checkbox listeners and finish button read
     * it from here.
     */
    @JvmField
    var diagnosisResult: NoImageDiagnosisDiseaseResult? = null

    /**
     * Mirrors the common-plan checkbox and decides whether the finish button syncs a brush scheme.
     */
    @JvmField
    var brushPlanEnabled : Boolean = false
    /**
     * Mirrors the nurse-plan checkbox and decides whether the finish button opens a nurse scheme
     * screen.
     */
    @JvmField
    var nursePlanEnabled : Boolean = false

    override fun getLayoutId(): Int
        = R.layout.activity_diagnosis_result

    override fun getBindingVariable(): Int
        = 0

    override fun observeToast() {
        super.observeToast()
        // Each delivered result replaces the stored one and re-runs setPlan, so the plan views
        // follow the latest result.
        getEvent("DiagnosisResultData", NoImageDiagnosisDiseaseResult::class.java).observe(this) {
            diagnosisResult = it
            viewModel.diagnosisResultFindDesc.set(diagnosisResult)
            viewModel.setPlan(diagnosisResult!!)
        }
    }

    override fun initView() {
        // Closes with RESULT_OK before opening the main route, applying neither plan.
        binding.llToSkip.debouncedClick {
            setResult(RESULT_OK)
            finish()
            Router.getInstance()
            Router.build("/module_main/Main").withBoolean("isLogin", true)
                .withBoolean("openDeadGuidance", true).navigation()
        }
        binding.tvChange.debouncedClick {
            RouteNavigator.openToothInfo(UserSession.getUserId())
        }
        // Tapping the row only ever checks the box; unchecking happens through the checkbox
        // itself.
        binding.llCommonPlan.debouncedClick{
            binding.cbCommonPlan.isChecked = true
        }
        // The enable observable gets the inverse of the checked state while expand gets the same
        // value. setPlan re-runs only once a result exists, so toggling earlier changes just the
        // flags.
        binding.cbCommonPlan.setOnCheckedChangeListener { _, enable ->
            brushPlanEnabled = enable
            viewModel.brushPlanEnable.set(!enable)
            viewModel.brushPlanExpand.set(enable)
            diagnosisResult?.let { viewModel.setPlan(it) }
        }
        binding.llNursePlan.debouncedClick{
            binding.cbNursePlan.isChecked = true
        }
        binding.cbNursePlan.setOnCheckedChangeListener { _, enable ->
            nursePlanEnabled = enable
            viewModel.nursePlanEnable.set(!enable)
            viewModel.nursePlanExpand.set(enable)
            diagnosisResult?.let { viewModel.setPlan(it) }
        }
        binding.btnFinish.debouncedClick {
            // With neither id present there is nothing to apply, so the screen just closes; a null
            // result also lands here.
            if(diagnosisResult?.pelsaNiaId.isNullOrEmpty() && diagnosisResult?.programId.isNullOrEmpty()){
                finish()
                return@debouncedClick
            }
            if(brushPlanEnabled){
                // If the bound device is not connected, the connect screen opens and this click
                // ends, so the nurse-plan branch below is not reached either.
                if(!viewModel.bleManager.isConnected(viewModel.actionModel.getBoundMac())){
                    Router.navigate("/module_ble/Connect", "mac", viewModel.actionModel.getBoundMac(),
                        "deviceType", viewModel.actionModel.getDeviceType())
                    return@debouncedClick
                }
                val brushPlan = viewModel.publicDatabase.brushPlanDao().findByName3(diagnosisResult?.programId.toString())
                if (brushPlan != null) {
                    val mac = viewModel.actionModel.getBoundMac()
                    val stepInfos = PublicDatabase.getInstance(viewModel.getApplication<Application>())
                        .stepInfoDao().findByPlanId(brushPlan.iD)
                    // The scheme is copied field by field from the stored plan; its steps follow
                    // the order the step DAO returns them.
                    val scheme = BrushScheme()
                    scheme.pnum = brushPlan.num
                    scheme.cleanPower = brushPlan.schemeClearingFlag
                    scheme.hintType = brushPlan.toastType
                    scheme.inverterCycle = brushPlan.inverterCycle
                    scheme.inverterGear = brushPlan.inverterGear
                    scheme.totalTime = brushPlan.times
                    scheme.schemeType = 1
                    val steps = ArrayList<BrushSchemeStep>()
                    for (stepInfo in stepInfos) {
                        steps.add(BrushSchemeStep(stepInfo.time, stepInfo.gears, stepInfo.voiceName.toString()))
                    }
                    scheme.steps = steps
                    // Starts the sync; nothing here waits for it, so the nurse-plan branch runs
                    // straight after.
                    viewModel.bleManager.syncRunningScheme(mac, scheme, SchemeSyncListener(viewModel, brushPlan, 1))
                }
            }
            if(nursePlanEnabled){
                val pelsaNia = viewModel.publicDatabase.pelsaNiaDao().findById(diagnosisResult?.pelsaNiaId.toString())
                val goals = ArrayList<NurseGoalsEntity>()
                if (pelsaNia != null) {
                    val typeToken = NurseGoalsListTypeToken()
                    // A null or unparsable-to-null list is treated as empty by orEmpty below.
                    val allGoals = GsonProvider.gson.fromJson(pelsaNia.nursingGoalsListJson, typeToken.type) as List<NurseGoalsEntity>?
                    for (goal in allGoals.orEmpty()) {
                        // goals with soft-delete state 2 are skipped
                        if (goal.isSoftDelete != 2) {
                            goals.add(goal)
                        }
                    }
                    // Goals are reordered after filtering, so the single-goal case and the
                    // selection screen see the reordered list.
                    ListUtil.reorder(goals)
                }
                // goals can only be non-empty when pelsaNia was found, which is what the !! calls
                // below rely on. With no goals nothing opens and the screen stays.
                if (goals.isNotEmpty()) {
                    // One goal opens its detail directly with its goalsCall; several open a
                    // selection screen. Both use request code 1111, handled in onActivityResult.
                    if (goals.size == 1) {
                        Router.build("/module_nurse/SchemeDetail", "schemeId", pelsaNia!!.id, "goalsCall",
                            goals[0].goalsCall).navigation(this@DiagnosisResultActivity, 1111)
                    } else {
                        val schemeId = pelsaNia!!.id
                        Router.getInstance()
                        Router.build("/module_nurse/SchemeGoalSelectDetail").withString("schemeId", schemeId)
                            .navigation(this@DiagnosisResultActivity, 1111)
                    }
                }
            }
        }
        // Habit list as a three-column grid with spacing 13.
        binding.listHabit.setGridLayout(3)
        binding.listHabit.addDecoration(13, LayoutOrientation.GRID)
        val adapter = binding.listHabit.setupBindingAdapter(AdapterSetupFunction(3))
        val userTagInfo = viewModel.userDatabase.userReportDao().getUserTagInfo(UserSession.getUserId())
        val toothHabitDao = viewModel.publicDatabase.toothHabitDao()
        // A comma-separated string such as "a,b" becomes ["a","b"]; an empty, non-null string
        // yields [""], which is not empty and is still passed to listByDates.
        val mouthTypes = userTagInfo?.mouthType?.split(",")
        // The user's habits by name, the rows the set-up draws. If the user has no mouth types,
        // the adapter receives null rather than an unfiltered habit list.
        adapter.setItems(if (!mouthTypes.isNullOrEmpty()) toothHabitDao.listByDates(mouthTypes)?.map { it.title } else null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 1111 with RESULT_OK goes to the main route and closes; any other result leaves
        // this screen open for another choice.
        if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                Router.getInstance()
                Router.build("/module_main/Main").withBoolean("isLogin", true)
                    .withBoolean("openDeadGuidance", true).navigation()
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
