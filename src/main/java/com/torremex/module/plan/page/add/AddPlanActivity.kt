/*
 * Creates a new custom plan or edits an existing one. The mode and the plan come from the intent
 * or from saved state, and planType 1 means edit. In edit mode, the stored steps are read from the
 * user database into both the model's selectedSteps and the view model's steps, then posted under
 * "plan_steps". The add button appends a default step to the view model's list and posts it again.
 * The button stays visible only while there are fewer than 6 steps. observeToast subscribes to the
 * same "plan_steps" event.
 */
package com.torremex.module.plan.page.add

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import util.DensityUtils as DisplayUtils
import com.torremex.library.base.utils.EditTextUtils
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.AddCustomPlanPage
import decoration.SpaceItemDecoration
import device.DeviceProtocol
import app.plan.adapter.StepAdapter

class AddPlanActivity : BaseMvvmAc<AddCustomPlanPage, AddPlanViewModel>() {
    /**
     * Only the value 1 is checked, and it selects edit mode. Any other value goes through the
     * create path.
     */
    private var planType = 0
    private var editingPlan: CustomPlanEntity? = null
    var stepAdapter: StepAdapter? = null

    var steps: MutableList<CustomStepEntity> = arrayListOf()

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state takes priority over the intent, so a recreated screen keeps the plan it was
        // editing rather than re-reading the launch extras.
        if (savedInstanceState != null) {
            planType = savedInstanceState.getInt("type", 0)
            editingPlan =
                savedInstanceState.getSerializable("CustomPlan") as CustomPlanEntity?
        } else {
            planType = intent.getIntExtra("type", 0)
            editingPlan =
                intent.getSerializableExtra("CustomPlan") as CustomPlanEntity?
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.plan_add_custom_activity
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun initView() {
        viewModel.title.set(getString(R.string.plan_data_custom_mian_title))
        viewModel.showLoading(getString(R.string.plan_data_custom_save))
        // The view model gets the mode and the plan before loadPlanData runs.
        viewModel.editMode = planType
        viewModel.plan = editingPlan
        viewModel.loadPlanData()

        binding.groupHintType.setOnCheckedChangeListener(PlanRadioCheckListener(this, 0))

        if (planType == 1) {
            // Edit mode requires the plan and its id to be non-null. The !! operators throw
            // otherwise.
            binding.editPlanName.setText(editingPlan!!.title)
            viewModel.title2.set(editingPlan!!.title)
            //query steps
            val planId = editingPlan!!.id

            val actionBp = viewModel.actionModel
            val stepData = actionBp.selectedSteps
            // Clearing before addAll stops steps left over from an earlier plan from mixing in.
            stepData.clear()

            val stepArray = actionBp.application
            val userId = UserSession.getUserId()
            val cacheStepData = UserDatabase.getInstance(stepArray, userId).customStepDao().getCustomSteps(planId!!)
            stepData.addAll(cacheStepData)

            val dataSteps = viewModel.steps
            dataSteps.clear()
            dataSteps.addAll(cacheStepData)
            // For example, 5 stored steps keep the button visible, while 6 hide it.
            viewModel.addBtnVisible.set(dataSteps.size < 6)

            // Posting here feeds the "plan_steps" observer registered in observeToast.
            UserSession.postEvent(dataSteps, "plan_steps")
            // A toastType of 2 selects the voice hint. Any other value selects shake.
            binding.groupHintType.check(if (editingPlan!!.toastType == 2) R.id.hint_voice else R.id.hint_shake)
        }
        // The hint-type section appears only when the current function type equals
        // DeviceProtocol.ONE.type.
        binding.layoutHintType.visibility =
            if (viewModel.actionModel.currentFunction.type == DeviceProtocol.ONE.type) View.VISIBLE else View.GONE

        val userId = UserSession.getUserId()
        val roleId = UserSession.getRoleId()

        // The adapter receives the activity's own steps list, not viewModel.steps.
        stepAdapter = StepAdapter(this,userId,roleId,
            steps,
            viewModel.actionModel.boundModel,
            viewModel.actionModel.getBoundMac())
        val space = DisplayUtils.dp2px(
            this,
            36f
        )
        binding.listSteps.addItemDecoration(
            SpaceItemDecoration(
                space,
                SpaceItemDecoration.Orientation.VERTICAL
            )
        )
        binding.listSteps.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.listSteps.adapter = stepAdapter
        stepAdapter!!.RemoveOnItemClickListener(object : StepAdapter.StepRemovedListener {
            override fun onStepRemoved() {
                // After a removal, the add button's visibility is recomputed from the adapter's
                // item count.
                viewModel.addBtnVisible.set(stepAdapter!!.itemCount < 6)
            }
        })

        binding.editPlanName.addTextChangedListener(object :
            LengthLimitTextWatcher(binding.editPlanName, 16) {

            override fun onLimitedTextChanged(value: String) {
                viewModel.title2.set(value)
            }

            override fun onLengthExceeded(maxLength: Int) {
                showToast(String.format(getString(R.string.base_word_limit_hint), maxLength))
            }
        })
        EditTextUtils.focusAndShow(binding.editPlanName)

        val btnAdd = binding.btnAdd
        // 防止重复点击：800ms 内的再次点击被忽略
        btnAdd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnAdd.getTag(1766613352) as? Long
            // A click is accepted when more than 800 ms have passed since the time stored in the
            // view's tag. Before any click there is no tag, so the comparison is against 0 and
            // passes. For example, clicks at t=1000 and t=1500 ms: the second is ignored because
            // 500 is not more than 800. Checkable views always pass.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnAdd is Checkable) {
                btnAdd.setTag(1766613352, currentTimeMillis)
                val list = viewModel.modes
                // With no modes loaded, no step is created and a toast is shown instead.
                if (list == null || list.isEmpty()) {
                    viewModel.showToast(viewModel.getStringById(R.string.plan_step_data_no_has))
                    return@setOnClickListener
                }
                val actionModel = viewModel.actionModel

                val customModes = list[0]

                // A new step uses the first mode and that mode's first grade. If the mode has no
                // grades, the gear is 0.
                val customGrades = actionModel.queryGrades(customModes.mId)
                val firstGrade = customGrades.firstOrNull()

                val planSteps = viewModel.steps
                val step = CustomStepEntity().apply {
                    // sortId is the step's 1-based position. With 2 existing steps, the new step
                    // gets 3.
                    sortId = planSteps.size + 1
                    gears = firstGrade?.value ?: 0
                    customId = list.first().mId
                    // New steps default to a length of 30.
                    lengthTime = 30
                    parentId = "0"
                    title = ""
                    childId = UserSession.getRoleId()
                }

                planSteps.add(step)
                UserSession.postEvent(planSteps, "plan_steps")
                viewModel.addBtnVisible.set(planSteps.size < 6)
            }
        }
    }

    override fun observeToast() {
        super.observeToast()
        // The observer lives as long as this activity and receives each list posted under
        // "plan_steps".
        getEvent("plan_steps", List::class.java).observe(
            this,
            ObserverDispatcher2(4, this)
        )

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", planType)
        // When the plan is null it is not stored, so restoring yields null.
        editingPlan?.let {
            outState.putSerializable("CustomPlan", it)
        }
    }
}
