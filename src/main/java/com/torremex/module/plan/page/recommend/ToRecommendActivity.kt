/*
 * Shows a recommended plan and, when one is linked, its care scheme, so the user can adopt the
 * plan. initView reads the "Plan" extra and looks up both records in the local database
 * synchronously. It fills the view model's observable fields for the layout and also stores the
 * activity in the view model. Tapping layoutCommonUsed goes through UsedPlanClickListener to
 * ToRecommendViewModel.submitUsedPlan. The "submitUsedPlan" event that the view model posts on
 * back is observed here.
 */
package com.torremex.module.plan.page.recommend

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import app.common.DialogCallbacks
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.entrys.user.RecommendPlan
import com.norbetro.noopsychebrush.R.string
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.norbetro.noopsychebrush.R.layout
import com.torremex.module.plan.databinding.PlanActivityToRecommendBinding
import app.util.TimeUtils

class ToRecommendActivity : BaseMvvmAc<PlanActivityToRecommendBinding, ToRecommendViewModel>() {

    override fun getLayoutId(): Int {
        return layout.plan_activity_to_recommend
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun observeToast() {
        super.observeToast()
        getEvent("submitUsedPlan", String::class.java).observe(
            this,
            ObserverDispatcher2(5, this)
        )
    }

    override fun initView() {

        // Inside run, this is the view model, so setTitle, showLoading and the fields below belong
        // to it, while getString and intent still resolve to the activity.
        viewModel.run {

            setTitle(getString(string.plan_data_recommend_title))

            showLoading(getString(string.plan_recommend_text_skip))

            val plan: RecommendPlan? = intent.getParcelableExtra("Plan")
            if (plan != null) {
                this.activity = this@ToRecommendActivity

                val programId = plan.programId

                isLoading.set(true)
                val model = actionModel
                // 获取方案信息
                val brushPlanDao = PublicDatabase.getInstance(model.application).brushPlanDao()
                // The plan is looked up by programId when that is non-empty. If that finds
                // nothing, or programId is empty, the bound device's model code is used. If both
                // miss, brushPlan stays null and an error toast is shown.
                var entity: BrushPlanEntity? =
                    if (!programId.isNullOrEmpty()) {
                        brushPlanDao.findByName3(programId)
                    } else {

                        null
                    }
                if (entity == null) {
                    entity = brushPlanDao.findByCode(model.getBoundModel())
                }

                // brushPlan is assigned even when null; submitUsedPlan later reads it with !!.
                brushPlan = entity
                entity?.let {
                    planTitle.set(it.title)
                    // 时长
                    val times = TimeUtils.shortDuration(it.times)
                    val spannableString = SpannableString(times)
                    val relativeSizeSpan1 = RelativeSizeSpan(0.6f)
                    val relativeSizeSpan2 = RelativeSizeSpan(0.6f)
                    // The spans shrink the character at index 1 and the last character to 60%
                    // size. The duration text needs at least two characters, or setSpan throws.
                    spannableString.setSpan(relativeSizeSpan1, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(relativeSizeSpan2, times.length - 1, times.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    timesText.set(spannableString.toString())
                    // 人群
                    planForUsers.set(getStringById(string.device_editInfo_plan_for_users) + it.forUsers)

                } ?: run {

                    // 通过Code查不到方案
                    showToast(getStringById(string.base_resource_err_exit_app))
                }


                val pelsaNiaId = plan.pelsaNiaId

                /* 有护理方案 */
                hasPelsaNia.set(!pelsaNiaId.isNullOrEmpty())

                // A null id skips the lookup, leaving pelsaNia as it was and hasPelsaNia false
                // from the line above.
                if (pelsaNiaId != null) {
                    val pelsaNiaDao = PublicDatabase.getInstance(model.application).userStepDao()
                    // An empty id is treated like a missing scheme, so hasPelsaNia ends up
                    // false.
                    val findByName2 = if (pelsaNiaId.isEmpty()) {
                        null
                    } else {
                        pelsaNiaDao.findByName2(pelsaNiaId)
                    }

                    pelsaNia = findByName2
                    hasPelsaNia.set(findByName2 != null)

                    pelsaNia?.let { scheme ->
                        val list = scheme.cycleNum?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        cycleText.set(
                            "${list?.firstOrNull() ?: ""}周-${list?.lastOrNull() ?: ""}周"
                        )

                        nurseTime.set(TimeUtils.durationText(app, scheme.timeLong))

                        nurseDetails.set(scheme.details)
                        nurseTitle.set(scheme.title)
                        // cardColor must be a string Color.parseColor accepts, such as "#RRGGBB",
                        // or it throws IllegalArgumentException.
                        cardColor.set(Color.parseColor(scheme.cardColor))
                        pointCount.set(scheme.pointCount)
                        medalText.set("勋章" + scheme.medalCount)
                    }
                }
            } else {
                // With no "Plan" extra, nothing is loaded and only this dialog appears; brushPlan
                // stays null.
                OneButtonTipDialog(this@ToRecommendActivity).apply {
                    content = "请求数据异常，请退出当前页面重试！"
                    buttonText = getString(string.base_dialog_ok_text)
                    listener = DialogCallbacks(3, this@ToRecommendActivity)
                }.show()
            }


        }

        // This listener is set outside run, so it is attached whether or not a plan was found.
        binding.layoutCommonUsed.apply {
            setOnClickListener(UsedPlanClickListener(this, this@ToRecommendActivity))
        }
    }
}
