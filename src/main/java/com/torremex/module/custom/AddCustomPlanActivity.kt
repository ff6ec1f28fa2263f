/*
 * Builds or edits a custom plan made of an AM and a PM routine with three steps each, held in
 * viewModel.planEntity.step. The isAmSelected flag picks which half every click listener, refresh
 * method and result handler reads and writes, so the two tabs share one set of views. Step rows
 * open sub-screens through startActivityForResult with fixed request codes; onActivityResult
 * writes the returned extras into the chosen half and calls the matching refresh method to redraw
 * it. initView depends on onAfterCreate having set editingPlan and isEditMode, because those
 * decide whether the plan is copied in. onViewReady checks the title and all six steps before
 * sending either an edit request or a save request.
 */
package com.torremex.module.custom

import com.norbetro.noopsychebrush.R
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.torremex.library.entrys.private_plan.StepEntity
import com.norbetro.noopsychebrush.R.color
import com.norbetro.noopsychebrush.R.string
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundLinearLayout
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.module.custom.databinding.AddCustomPlanActivityBinding
import com.torremex.module.chat.ui.ChatCallbackHandler
import app.util.TimeUtils
import common.AppContext
import theme.ColorHelper

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/module_custom/add")
class AddCustomPlanActivity : BaseMvvmAc<AddCustomPlanActivityBinding, AddCustomPlanViewModel>() {

    companion object {
        /**
         * A step-1 model id equal to this value marks step 1 as unset; steps 2 and 3 instead use
         * -1 in their type field.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Plan being edited, or null when creating; initView copies it into the view model's
     * planEntity.
     */
    var editingPlan: PrivatePlanEntity? = null
    /**
     * Set only in onAfterCreate; it controls the delete button's visibility and whether
     * onViewReady sends an edit or a save request.
     */
    var isEditMode: Boolean = false
    /**
     * Last step-1 values returned by the step-1 screen; onActivityResult copies them into the
     * current half right away.
     */
    var stepOneMode: Int = 0
    var stepOneDuration: Int = 0
    var stepOneLevel: Int = 0
    /**
     * Starts on the AM tab; the tab listeners flip it, and every later step read or write follows
     * its current value.
     */
    var isAmSelected: Boolean = true

    override fun getLayoutId(): Int = R.layout.add_custom_plan_activity

    override fun getBindingVariable(): Int = 48

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state is read first, under the same "editPlan" key as the launching extra. When the
        // bundle holds no plan, the launching extra is used.
        editingPlan = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<PrivatePlanEntity>("editPlan") ?: intent.getParcelableExtra<PrivatePlanEntity>("editPlan")
        } else {
            intent.getParcelableExtra("editPlan")
        }
        // For example, a launch without the "editPlan" extra and with no saved plan leaves this
        // false, so the create path is used.
        isEditMode = editingPlan != null
    }

    /**
     * Takes the plan name from the text field rather than from planEntity.title, then runs the
     * checks in order: an empty name shows a toast and stops; otherwise the step checks below run
     * before any request is sent.
     */
    override fun onViewReady() {
        val title = binding.etPlanName.text.toString()
        if (title.isEmpty()) {
            showToast(getString(string.plan_data_custom_add_plan_title))
            return
        }
        // A request is sent only if every step of both halves is set. For example, if the PM step
        // 3 was never chosen and its type is still -1, the tip dialog appears and nothing is sent.
        if (viewModel.planEntity.step.amStep1ModelId == DEFAULT_ZERO
                || viewModel.planEntity.step.amStep2Type == -1
                || viewModel.planEntity.step.amStep3Type == -1
                || viewModel.planEntity.step.pmStep1ModelId == DEFAULT_ZERO
                || viewModel.planEntity.step.pmStep2Type == -1
                || viewModel.planEntity.step.pmStep3Type == -1) {
            // No listener is assigned to this dialog, so both buttons only close it and the user
            // stays on the screen.
            val dialog = TwoButtonTipDialog(this)
            dialog.showIcon = true
            val message = getString(string.private_plan_submit_tip)
            val leftText = resources.getString(string.base_btn_cancel)
            val rightText = resources.getString(string.base_btn_ok)
            dialog.title = ""
            dialog.content = message
            dialog.leftText = leftText
            dialog.rightText = rightText
            dialog.show()
            return
        }
        // Both paths send "mac", "title" and "stepReq". Only the edit path adds "projectId", which
        // holds the id that initView copied from editingPlan.
        if (isEditMode) {
            val vm = viewModel
            val map = HashMap<String, Any?>()
            map["mac"] = vm.actionModel.boundMac
            map["title"] = title
            val planEntity = vm.planEntity
            map["projectId"] = planEntity.id
            // "stepReq" carries the whole StepEntity, so both the AM half and the PM half go out
            // in one request.
            map["stepReq"] = planEntity.step
            // The edit result is handled only when the request succeeds.
            vm.launchRequest({ vm.editCustomPlan(map as HashMap<String, Any>) }, onSuccess = { ChatCallbackHandler(this, 1, vm)(it) })
        } else {
            // On the create path, success is passed to CustomPlanResultCallback instead of
            // ChatCallbackHandler.
            val vm = viewModel
            val map = HashMap<String, Any?>()
            map["mac"] = vm.actionModel.boundMac
            map["title"] = title
            map["stepReq"] = vm.planEntity.step
            vm.launchRequest({ vm.saveCustomPlan(map as HashMap<String, Any>) }, onSuccess = { CustomPlanResultCallback(vm, this, 0)(it) })
        }
    }

    /**
     * In edit mode, replaces planEntity.step with a new StepEntity built from editingPlan, fills
     * the name field and redraws all three steps. Because isAmSelected is still true here, the AM
     * half is shown first. After that the tab style is applied and each clickable view gets its
     * listener.
     */
    override fun initView() {
        if (isEditMode) {
            binding.btnDeletePlan.visibility = View.VISIBLE
            editingPlan?.let {
                viewModel.planEntity.title = it.title
                viewModel.planEntity.num = it.num
                viewModel.planEntity.id = it.id
                // Step 1 carries model id, model type, time and strength. Step 2 carries type,
                // time, model id and strength. Step 3 carries only type and time, which matches
                // the step-3 screens returning just a mode and, at most, a duration.
                viewModel.planEntity.step = StepEntity(
                        amStep1ModelId = it.amStep1ModelId,
                        amStep1ModelType = it.amStep1ModelType,
                        amStep1Time = it.amStep1Time,
                        amStep1Strength = it.amStep1Strength,
                        amStep2Type = it.amStep2Type,
                        amStep2Time = it.amStep2Time,
                        amStep2ModelId = it.amStep2ModelId,
                        amStep2Strength = it.amStep2Strength,
                        amStep3Type = it.amStep3Type,
                        amStep3Time = it.amStep3Time,
                        pmStep1ModelId = it.pmStep1ModelId,
                        pmStep1ModelType = it.pmStep1ModelType,
                        pmStep1Time = it.pmStep1Time,
                        pmStep1Strength = it.pmStep1Strength,
                        pmStep2Type = it.pmStep2Type,
                        pmStep2Time = it.pmStep2Time,
                        pmStep2ModelId = it.pmStep2ModelId,
                        pmStep2Strength = it.pmStep2Strength,
                        pmStep3Type = it.pmStep3Type,
                        pmStep3Time = it.pmStep3Time
                )
                binding.etPlanName.setText(editingPlan?.title.toString())
                // The three views are redrawn only after the step has been replaced, so they show
                // the edited plan's AM values instead of the defaults.
                refreshStep1View()
                refreshStep2View()
                refreshStep3View()
            }
        }
        viewModel.showLoading(resources.getString(string.plan_data_custom_save))
        binding.toolbar.tvNext.setTextColor(ColorHelper.getInstance().getColor(color.textColor_red))
        // Applies the AM-selected style, since isAmSelected begins as true.
        updateTabStyle()

        // Each step has two rows. The "add" row opens an empty step screen, and the filled row
        // opens it with the current values. The refresh methods decide which of the two rows is
        // visible.
        binding.rlAddStep.setOnClickListener(StepOneAddClickListener(binding.rlAddStep, this))
        binding.rlStepAdd.setOnClickListener(StepOneEditClickListener(binding.rlStepAdd, this))

        binding.rlAddStep2.setOnClickListener(StepTwoAddClickListener(binding.rlAddStep2, this))
        binding.rlStep2Add.setOnClickListener(StepTwoEditClickListener(binding.rlStep2Add, this))

        binding.rlAddStep3.setOnClickListener(StepThreeAddClickListener(binding.rlAddStep3, this))
        binding.rlStep3Add.setOnClickListener(StepThreeEditClickListener(binding.rlStep3Add, this))

        binding.rlAm.setOnClickListener(AmSelectClickListener(binding.rlAm, this))
        binding.rlPm.setOnClickListener(PmSelectClickListener(binding.rlPm, this))

        // The listener is attached in both modes, but the button is made visible only in edit
        // mode.
        binding.btnDeletePlan.setOnClickListener(DeletePlanClickListener(binding.btnDeletePlan, this))
    }

    /**
     * Opens the step-1 screen with no extras. A click counts only if more than 800 ms have passed
     * since the last accepted click, with that time stored as a view tag under key 1766613352. For
     * example, clicks at 1000 and 1500 ms accept only the first (500 ms apart), and a third at
     * 1900 ms is accepted (900 ms after 1000). The first click finds no tag and reads 0, so it
     * always passes. A Checkable view skips the time check entirely.
     */
    private class StepOneAddClickListener(
            private val v: RoundRelativeLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val lastClickTime = System.currentTimeMillis()
            val previousClickTime = v.getTag(1766613352) as? Long ?: 0L
            val timeDiff = lastClickTime - previousClickTime
            if (timeDiff > 800L || v is Checkable) {
                v.setTag(1766613352, lastClickTime)
                val intent = Intent(activity, AddCustomStepActivity::class.java)
                // Request code 1118481 sends the result to the step-1 branch of onActivityResult.
                activity.startActivityForResult(intent, 1118481)
            }
        }
    }

    /**
     * Opens the same step-1 screen with the same debounce, but pre-fills the current half's title,
     * model id, level and duration when the stored model type is at least 0. Since
     * onActivityResult stores 0 when no mode is found, any step 1 set through that screen passes
     * this check unless callName itself is negative.
     */
    private class StepOneEditClickListener(
            private val v: RoundRelativeLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                val intent = Intent(activity, AddCustomStepActivity::class.java)
                val modelType = if (activity.isAmSelected) {
                    activity.viewModel.planEntity.step.amStep1ModelType
                } else {
                    activity.viewModel.planEntity.step.pmStep1ModelType
                }
                if (modelType >= 0) {
                    intent.putExtra("planTitle", activity.viewModel.planEntity.title)
                    // These outgoing extra names ("step1ModeId", "step1Level", "step1Duration")
                    // differ from the names onActivityResult reads back ("step1_mode",
                    // "step1_level", "step1_duration"), so renaming one set does not affect the
                    // other.
                    intent.putExtra("step1ModeId", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep1ModelId else activity.viewModel.planEntity.step.pmStep1ModelId)
                    intent.putExtra("step1Level", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep1Strength else activity.viewModel.planEntity.step.pmStep1Strength)
                    intent.putExtra("step1Duration", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep1Time else activity.viewModel.planEntity.step.pmStep1Time)
                }
                activity.startActivityForResult(intent, 1118481)
            }
        }
    }

    /**
     * Opens the step-2 screen with no extras, using the same 800 ms debounce; request code 2236962
     * routes its result to the step-2 branch.
     */
    private class StepTwoAddClickListener(
            private val v: RoundRelativeLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                val intent = Intent(activity, AddCustomStep2Activity::class.java)
                activity.startActivityForResult(intent, 2236962)
            }
        }
    }

    /**
     * Pre-fills the step-2 screen with type, model id, level and duration only when the current
     * half's step-2 type is at least 0. The title is taken from editingPlan, so it is null while
     * creating.
     */
    private class StepTwoEditClickListener(
            private val v: RoundRelativeLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                val intent = Intent(activity, AddCustomStep2Activity::class.java)
                val modelType = if (activity.isAmSelected) {
                    activity.viewModel.planEntity.step.amStep2Type
                } else {
                    activity.viewModel.planEntity.step.pmStep2Type
                }
                if (modelType >= 0) {
                    intent.putExtra("planTitle", activity.editingPlan?.title)
                    intent.putExtra("step2ModeType", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep2Type else activity.viewModel.planEntity.step.pmStep2Type)
                    intent.putExtra("step2ModeId", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep2ModelId else activity.viewModel.planEntity.step.pmStep2ModelId)
                    intent.putExtra("step2Level", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep2Strength else activity.viewModel.planEntity.step.pmStep2Strength)
                    intent.putExtra("step2Duration", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep2Time else activity.viewModel.planEntity.step.pmStep2Time)
                }
                activity.startActivityForResult(intent, 2236962)
            }
        }
    }

    /**
     * Step 3 uses one of two screens, picked by the current half's step-2 type. Types 4 and 5 open
     * AddCustomStep4Activity with code 4473924; any other value, including -1 when step 2 is
     * unset, opens AddCustomStep3Activity with code 3355443. For example, AM step 2 of type 5
     * sends the AM step 3 to the step-4 screen.
     */
    private class StepThreeAddClickListener(
            private val v: RoundRelativeLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                val step2Type = if (activity.isAmSelected) {
                    activity.viewModel.planEntity.step.amStep2Type
                } else {
                    activity.viewModel.planEntity.step.pmStep2Type
                }
                if (step2Type == 4 || step2Type == 5) {
                    val intent = Intent(activity, AddCustomStep4Activity::class.java)
                    activity.startActivityForResult(intent, 4473924)
                } else {
                    val intent = Intent(activity, AddCustomStep3Activity::class.java)
                    activity.startActivityForResult(intent, 3355443)
                }
            }
        }
    }

    /**
     * Picks the screen by step-2 type in the same way as the add listener. Both branches add
     * title, step-3 type and duration only when the current step-3 type is at least 0.
     */
    private class StepThreeEditClickListener(
            private val v: RoundRelativeLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                val step2Type = if (activity.isAmSelected) {
                    activity.viewModel.planEntity.step.amStep2Type
                } else {
                    activity.viewModel.planEntity.step.pmStep2Type
                }
                if (step2Type == 4 || step2Type == 5) {
                    val intent = Intent(activity, AddCustomStep4Activity::class.java)
                    val type = if (activity.isAmSelected) {
                        activity.viewModel.planEntity.step.amStep3Type
                    } else {
                        activity.viewModel.planEntity.step.pmStep3Type
                    }
                    if (type >= 0) {
                        intent.putExtra("planTitle", activity.viewModel.planEntity.title)
                        intent.putExtra("step3ModeType", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep3Type else activity.viewModel.planEntity.step.pmStep3Type)
                        intent.putExtra("step3Duration", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep3Time else activity.viewModel.planEntity.step.pmStep3Time)
                    }
                    activity.startActivityForResult(intent, 4473924)
                } else {
                    val intent = Intent(activity, AddCustomStep3Activity::class.java)
                    val type = if (activity.isAmSelected) {
                        activity.viewModel.planEntity.step.amStep3Type
                    } else {
                        activity.viewModel.planEntity.step.pmStep3Type
                    }
                    if (type >= 0) {
                        intent.putExtra("planTitle", activity.viewModel.planEntity.title)
                        intent.putExtra("step3ModeType", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep3Type else activity.viewModel.planEntity.step.pmStep3Type)
                        intent.putExtra("step3Duration", if (activity.isAmSelected) activity.viewModel.planEntity.step.amStep3Time else activity.viewModel.planEntity.step.pmStep3Time)
                    }
                    activity.startActivityForResult(intent, 3355443)
                }
            }
        }
    }

    /**
     * Switching tabs copies no data; each half keeps its own values. Only the flag, the tab style
     * and the three redrawn steps change.
     */
    private class AmSelectClickListener(
            private val v: RoundLinearLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                activity.isAmSelected = true
                activity.updateTabStyle()
                activity.refreshStep1View()
                activity.refreshStep2View()
                activity.refreshStep3View()
            }
        }
    }

    /**
     * Same as the AM listener but selects the PM half, so later step screens and results edit the
     * pm* fields.
     */
    private class PmSelectClickListener(
            private val v: RoundLinearLayout,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                activity.isAmSelected = false
                activity.updateTabStyle()
                activity.refreshStep1View()
                activity.refreshStep2View()
                activity.refreshStep3View()
            }
        }
    }

    /**
     * Shows a delete confirmation dialog behind the same debounce. The button presses are handled
     * by AddPlanDialogListener, which receives this activity.
     */
    private class DeletePlanClickListener(
            private val v: RoundButton,
            private val activity: AddCustomPlanActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val tag = v.getTag(1766613352) as? Long ?: 0L
            if (currentTime - tag > 800L || v is Checkable) {
                v.setTag(1766613352, currentTime)
                val dialog = TwoButtonTipDialog(activity)
                dialog.showIcon = true
                val title = activity.getString(string.private_plan_delete_title)
                val content = activity.getString(string.private_plan_delete_tip)
                val leftText = activity.resources.getString(string.base_btn_cancel)
                val rightText = activity.resources.getString(string.base_btn_ok)
                dialog.title = title
                dialog.content = content
                dialog.leftText = leftText
                dialog.rightText = rightText
                dialog.listener = AddPlanDialogListener(activity)
                dialog.show()
            }
        }
    }

    /**
     * Redraws step 1 of the selected half. A model id equal to DEFAULT_ZERO shows the add row; any
     * other id shows the filled row. The mode and grade lookups run in both cases, so an unset
     * step sets the title and level text to null, and null is passed as the icon url.
     */
    fun refreshStep1View() {
        val step1ModeId: Int
        val step1Duration: Int
        val step1Level: Int
        
        if (isAmSelected) {
            step1ModeId = viewModel.planEntity.step.amStep1ModelId
            step1Duration = viewModel.planEntity.step.amStep1Time
            step1Level = viewModel.planEntity.step.amStep1Strength
        } else {
            step1ModeId = viewModel.planEntity.step.pmStep1ModelId
            step1Duration = viewModel.planEntity.step.pmStep1Time
            step1Level = viewModel.planEntity.step.pmStep1Strength
        }
            
        if (step1ModeId == DEFAULT_ZERO) {
            binding.rlAddStep.visibility = View.VISIBLE
            binding.rlStepAdd.visibility = View.GONE
        } else {
            binding.rlAddStep.visibility = View.GONE
            binding.rlStepAdd.visibility = View.VISIBLE
        }
        
        // Looks the mode up by its id. A missing mode gives a null title and a null url, not an
        // exception.
        val mode = viewModel.getModeEntity(step1ModeId)
        binding.tvStep1ModeName.text = mode?.title
        ImageLoader.load(binding.ivStep1Icon, mode?.modelUrl)
        
        // The displayed level text comes from the grade entity found by the stored strength value.
        binding.tvStep1Level.text = viewModel.getGradeEntity(step1Level)?.text
        // TimeUtils.durationText formats the stored duration for display. The same call is used for steps 2 and 3.
        binding.tvStep1TimeLong.text = TimeUtils.durationText(this@AddCustomPlanActivity, step1Duration)
    }

    /**
     * Redraws step 2 of the selected half, where type -1 means unset. For an unset step only the
     * two rows are swapped, and the text and icons keep whatever they last showed. Type 4 shows a
     * fixed brushing icon and hides both duration and level. Type 5 shows a fixed tongue icon and
     * keeps the duration but hides the level. Any other type loads the mode by model id and shows
     * both duration and level.
     */
    fun refreshStep2View() {
        val step2ModeId: Int
        val step2Type: Int
        val step2Duration: Int
        val step2Level: Int
        
        if (isAmSelected) {
            step2ModeId = viewModel.planEntity.step.amStep2ModelId
            step2Type = viewModel.planEntity.step.amStep2Type
            step2Duration = viewModel.planEntity.step.amStep2Time
            step2Level = viewModel.planEntity.step.amStep2Strength
        } else {
            step2ModeId = viewModel.planEntity.step.pmStep2ModelId
            step2Type = viewModel.planEntity.step.pmStep2Type
            step2Duration = viewModel.planEntity.step.pmStep2Time
            step2Level = viewModel.planEntity.step.pmStep2Strength
        }
            
        if (step2Type == -1) {
            binding.rlAddStep2.visibility = View.VISIBLE
            binding.rlStep2Add.visibility = View.GONE
        } else {
            binding.rlAddStep2.visibility = View.GONE
            binding.rlStep2Add.visibility = View.VISIBLE
            
            // Duration and level text are set before the type branches, even for types whose rows
            // are hidden afterward.
            binding.tvStep2TimeLong.text = TimeUtils.durationText(this@AddCustomPlanActivity, step2Duration)
            binding.tvStep2Level.text = viewModel.getGradeEntity(step2Level)?.text
            
            if (step2Type == 4) {
                binding.ivStep2Ic.setImageResource(R.mipmap.custom_brushing_mode_ic)
                binding.tvStep2Title.text = getString(string.private_plan_brushing_mode)
                binding.ll2TimeLong.visibility = View.GONE
                binding.ivStep2LevelIcon.visibility = View.GONE
                binding.tvStep2Level.visibility = View.GONE
            } else if (step2Type == 5) {
                binding.ivStep2Ic.setImageResource(R.mipmap.custom_coated_tongue)
                binding.tvStep2Title.text = getString(string.private_plan_tongue_clean_mode)
                binding.ll2TimeLong.visibility = View.VISIBLE
                binding.ivStep2LevelIcon.visibility = View.GONE
                binding.tvStep2Level.visibility = View.GONE
            } else {
                // The icon is loaded only when the mode exists, so a missing mode leaves the
                // previous icon in place while the title becomes null.
                val mode = viewModel.getModeEntity(step2ModeId)
                if (mode != null) {
                    ImageLoader.load(binding.ivStep2Ic, mode.modelUrl)
                }
                binding.tvStep2Title.text = mode?.title
                binding.ll2TimeLong.visibility = View.VISIBLE
                binding.ivStep2LevelIcon.visibility = View.VISIBLE
                binding.tvStep2Level.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Redraws step 3, whose look also depends on the step-2 type. Step 3 has no -1 early return,
     * so the branches below still run for an unset step.
     */
    fun refreshStep3View() {
        val step2Type: Int
        val step3Type: Int
        val step3Duration: Int
        
        if (isAmSelected) {
            step2Type = viewModel.planEntity.step.amStep2Type
            step3Type = viewModel.planEntity.step.amStep3Type
            step3Duration = viewModel.planEntity.step.amStep3Time
        } else {
            step2Type = viewModel.planEntity.step.pmStep2Type
            step3Type = viewModel.planEntity.step.pmStep3Type
            step3Duration = viewModel.planEntity.step.pmStep3Time
        }
            
        if (step3Type == -1) {
            binding.rlAddStep3.visibility = View.VISIBLE
            binding.rlStep3Add.visibility = View.GONE
        } else {
            binding.rlAddStep3.visibility = View.GONE
            binding.rlStep3Add.visibility = View.VISIBLE
        }
        
        // When step 2 is type 6 or 7, only step-3 types 6 and 7 are drawn. Any other step-3 type
        // leaves the icon, title, duration text and row visibility as they were.
        if (step2Type == 6 || step2Type == 7) {
            if (step3Type == 6) {
                binding.ivStep3Icon.setImageResource(R.mipmap.custom_mouth_clean)
                binding.tvStep3Title.text = getString(string.private_plan_dental_floss_clean_mode)
                binding.ll3TimeLong.visibility = View.GONE
            } else if (step3Type == 7) {
                binding.ivStep3Icon.setImageResource(R.mipmap.custom_mouthwash)
                binding.tvStep3Title.text = getString(string.private_plan_mouth_wash_mode)
                binding.ll3TimeLong.visibility = View.GONE
            }
        } else {
            // The duration row is first shown only for type 3, then the type chain below may hide
            // or show it again. For example, type 5 ends visible, type 4 ends hidden, and type 3
            // stays visible while keeping its earlier icon and title, since no branch below
            // handles 3.
            if (step3Type == 3) {
                binding.ll3TimeLong.visibility = View.VISIBLE
            } else {
                binding.ll3TimeLong.visibility = View.GONE
            }
            
            binding.tvStep3TimeLong.text = TimeUtils.durationText(this@AddCustomPlanActivity, step3Duration)
            
            if (step3Type == 6) {
                binding.ivStep3Icon.setImageResource(R.mipmap.custom_mouth_clean)
                binding.tvStep3Title.text = getString(string.private_plan_dental_floss_clean_mode)
                binding.ll3TimeLong.visibility = View.GONE
            } else if (step3Type == 7) {
                binding.ivStep3Icon.setImageResource(R.mipmap.custom_mouthwash)
                binding.tvStep3Title.text = getString(string.private_plan_mouth_wash_mode)
                binding.ll3TimeLong.visibility = View.GONE
            } else if (step3Type == 4) {
                binding.ivStep3Icon.setImageResource(R.mipmap.custom_brushing_mode_ic)
                binding.tvStep3Title.text = getString(string.private_plan_brushing_mode)
                binding.ll3TimeLong.visibility = View.GONE
            } else if (step3Type == 5) {
                binding.ivStep3Icon.setImageResource(R.mipmap.custom_coated_tongue)
                binding.tvStep3Title.text = getString(string.private_plan_tongue_clean_mode)
                binding.ll3TimeLong.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The selected tab gets the filled background. The other tab gets a transparent background and
     * a stroke in the same color, about 1 dp wide. For example, a density of 2.75 gives 1 * 2.75 +
     * 0.5 = 3.25, truncated to 3 px. Only the unselected tab's stroke is set here.
     */
    fun updateTabStyle() {
        if (isAmSelected) {
            binding.rlAm.setBackgroundColor(ColorHelper.getInstance().getColor(color.bgColor_EEEEEE))
            binding.rlPm.setBackgroundColor(Color.TRANSPARENT)
            binding.rlPm.setStrokeColor(ColorHelper.getInstance().getColor(color.bgColor_EEEEEE))
            // Density is read through AppContext rather than this activity's resources.
            val density = AppContext.getContext().resources.displayMetrics.density
            binding.rlPm.setStrokeWidth((1 * density + 0.5f).toInt())
        } else {
            binding.rlPm.setBackgroundColor(ColorHelper.getInstance().getColor(color.bgColor_EEEEEE))
            binding.rlAm.setStrokeColor(ColorHelper.getInstance().getColor(color.bgColor_EEEEEE))
            val density = AppContext.getContext().resources.displayMetrics.density
            binding.rlAm.setStrokeWidth((1 * density + 0.5f).toInt())
            binding.rlAm.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Each of the four request codes is handled only when the result is RESULT_OK, so a cancelled
     * sub-screen leaves the step unchanged. Values are written to whichever half is selected when
     * the result arrives, and a missing data intent turns every value into 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        if (requestCode == 1118481 && resultCode == RESULT_OK) {
            // If the extras are missing, the mode becomes 0, which equals DEFAULT_ZERO. The
            // refresh call at the end then swaps back to the add row, overriding the visibility
            // set just below.
            stepOneMode = data?.getIntExtra("step1_mode", 0) ?: 0
            stepOneDuration = data?.getIntExtra("step1_duration", 0) ?: 0
            stepOneLevel = data?.getIntExtra("step1_level", 0) ?: 0
            data?.getStringExtra("step1_level_text")
            
            binding.rlAddStep.visibility = View.GONE
            binding.rlStepAdd.visibility = View.VISIBLE
            
            val planEntity = viewModel.planEntity
            // The stored model type is the mode's callName, or 0 when no mode matches the returned
            // id.
            val mode = viewModel.getModeEntity(stepOneMode)
            if (isAmSelected) {
                planEntity.step.amStep1ModelType = mode?.callName ?: 0
                planEntity.step.amStep1ModelId = stepOneMode
                planEntity.step.amStep1Time = stepOneDuration
                planEntity.step.amStep1Strength = stepOneLevel
            } else {
                planEntity.step.pmStep1ModelType = mode?.callName ?: 0
                planEntity.step.pmStep1ModelId = stepOneMode
                planEntity.step.pmStep1Time = stepOneDuration
                planEntity.step.pmStep1Strength = stepOneLevel
            }
            refreshStep1View()
        }
        
        // The type comes from "step2_clean_mode_type". A missing extra stores 0, which is not -1,
        // so step 2 then counts as set for onViewReady's check.
        if (requestCode == 2236962 && resultCode == RESULT_OK) {
            val step2Duration = data?.getIntExtra("step2ModeDuration", 0) ?: 0
            val step2Mode = data?.getIntExtra("step2_clean_mode", 0) ?: 0
            val step2Level = data?.getIntExtra("step2_clean_level", 0) ?: 0
            val step2ModeType = data?.getIntExtra("step2_clean_mode_type", 0) ?: 0
            
            binding.rlAddStep2.visibility = View.GONE
            binding.rlStep2Add.visibility = View.VISIBLE
            
            val planEntity = viewModel.planEntity
            if (isAmSelected) {
                planEntity.step.amStep2Time = step2Duration
                planEntity.step.amStep2Type = step2ModeType
                planEntity.step.amStep2ModelId = step2Mode
                planEntity.step.amStep2Strength = step2Level
            } else {
                planEntity.step.pmStep2Time = step2Duration
                planEntity.step.pmStep2Type = step2ModeType
                planEntity.step.pmStep2ModelId = step2Mode
                planEntity.step.pmStep2Strength = step2Level
            }
            refreshStep2View()
        }
        
        // The returned "step3ModeIndex" becomes the step-3 type, and the returned duration is
        // kept.
        if (requestCode == 3355443 && resultCode == RESULT_OK) {
            val step3Duration = data?.getIntExtra("step3ModeDuration", 0) ?: 0
            val step3Mode = data?.getIntExtra("step3ModeIndex", 0) ?: 0
            
            binding.rlAddStep3.visibility = View.GONE
            binding.rlStep3Add.visibility = View.VISIBLE
            
            val planEntity = viewModel.planEntity
            if (isAmSelected) {
                planEntity.step.amStep3Time = step3Duration
                planEntity.step.amStep3Type = step3Mode
            } else {
                planEntity.step.pmStep3Time = step3Duration
                planEntity.step.pmStep3Type = step3Mode
            }
            refreshStep3View()
        }
        
        // This screen returns only a mode index, so the step-3 time is reset to 0. The duration
        // row hidden here can be shown again by refreshStep3View; for example, type 5 after a step
        // 2 that is not 6 or 7 makes it visible.
        if (requestCode == 4473924 && resultCode == RESULT_OK) {
            val step3Mode = data?.getIntExtra("step3ModeIndex", 0) ?: 0
            
            binding.rlAddStep3.visibility = View.GONE
            binding.rlStep3Add.visibility = View.VISIBLE
            binding.ll3TimeLong.visibility = View.GONE
            
            val planEntity = viewModel.planEntity
            if (isAmSelected) {
                planEntity.step.amStep3Type = step3Mode
                planEntity.step.amStep3Time = 0
            } else {
                planEntity.step.pmStep3Type = step3Mode
                planEntity.step.pmStep3Time = 0
            }
            refreshStep3View()
        }
    }
}
