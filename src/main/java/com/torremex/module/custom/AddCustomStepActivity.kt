/*
 * Shows three horizontal snapping lists for mode, duration and level for one plan step, then hands
 * the chosen values back to the caller. Start values come from saved state or the launch intent,
 * and the view model supplies the modes, the grades for each mode and the duration lists. Each
 * list's scroll listener treats the item just after the first visible one as selected. It stores
 * that position in an index field, derives the step value from it and redraws the list. Scrolling
 * the mode list also reloads the level list with that mode's grades.
 */
package com.torremex.module.custom

import com.norbetro.noopsychebrush.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.medal.AdapterBinder
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession.Companion.postEvent
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.module.chat.ui.AdapterSetupLambda
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.torremex.module.custom.databinding.AddCustomStepActivityBinding
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.items
import ui.binding.setHorizontalLayout
import ui.binding.setItems
import ui.binding.setupBindingAdapter

class AddCustomStepActivity :
    BaseMvvmAc<AddCustomStepActivityBinding, AddCustomPlanViewModel>() {

    /**
     * The mId of the selected mode; -1 means none was supplied, and observeToast replaces it with
     * a default mode.
     */
    var step1ModeId: Int = 0
    /**
     * The value field of the selected grade, not its position in the level list.
     */
    var step1Level: Int = UNSET
    /**
     * Position in listMode of the selected item; the listener acts only when first visible + 1
     * differs from it.
     */
    var modeIndex = 2

    /**
     * Always a member of viewModel.durationSeconds once the time list is scrolled; 60 is used when
     * neither saved state nor intent supplies one.
     */
    private var step1Duration: Int = 60
    var timeIndex = 2

    /**
     * Kept when the mode changes and clamped against the new grade list there, so the level
     * position survives mode switches where it fits.
     */
    var levelIndex = 2

    /**
     * Set only by the level list's scroll listener, so it is returned empty if that list is never
     * scrolled.
     */
    private var levelText = ""

    private var planTitle: String? = ""

    companion object {
        const val UNSET = 0
    }


    override fun getLayoutId(): Int = R.layout.add_custom_step_activity

    override fun getBindingVariable(): Int = 48

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the intent; the title may end up null, which initView tolerates.
        planTitle = savedInstanceState?.getString("planTitle") ?: intent.getStringExtra("planTitle")

        step1ModeId =
            savedInstanceState?.getInt("step1ModeId", intent.getIntExtra("step1ModeId", -1))
                ?: intent.getIntExtra("step1ModeId", -1)

        // With saved state, a missing key falls back to the intent, as the mode and duration do.
        step1Level =
            savedInstanceState?.getInt("step1Level", intent.getIntExtra("step1Level", UNSET))
                ?: intent.getIntExtra("step1Level", UNSET)

        // initView looks this value up in durationSeconds to place the time list.
        step1Duration = savedInstanceState?.getInt("step1Duration", intent.getIntExtra("step1Duration", 60))
            ?: intent.getIntExtra("step1Duration", 60)
    }

    override fun observeToast() {
        super.observeToast()
        //mode & level
        if (step1ModeId == -1 && viewModel.getModeList().isNotEmpty()) {
            // Entry 2 of a padded list, or its one real entry when it holds no more.
            val modes = viewModel.getModeList()
            val mode = modes[minOf(2, modes.size - 2)] as CustomPlanModeEntity
            step1ModeId = mode.mId
            val grades = viewModel.getGradeList(step1ModeId)
            // Same index rule as for the mode: 7 grades give index 2, and 3 grades give index 1.
            val grade = grades[minOf(2, grades.size - 2)] as CustomPlanGradeEntity
            step1Level = grade.value
        }
        // The mode list posted in initView under this key is delivered here; both observers are
        // tied to this activity's lifecycle.
        getEvent("get_custom_mode_result", List::class.java).observe(
            this@AddCustomStepActivity, ObserverDispatcher(1, this@AddCustomStepActivity)
        )
        getEvent("get_custom_grade_result", List::class.java).observe(
            this@AddCustomStepActivity, ObserverDispatcher2(1, this@AddCustomStepActivity)
        )
    }

    override fun initView() {
        //title
        if (planTitle?.isNotEmpty() == true) {
            binding.tvPlanTitle.text = planTitle
        }
        //mode
        val modeSnapHelper = LinearSnapHelper()
        // The snap helper makes the list settle on a whole item, so the position read in the
        // scroll listener matches a full item.
        modeSnapHelper.attachToRecyclerView(binding.listMode)

        val listMode = binding.listMode
        listMode.setHorizontalLayout()
        listMode.addDecoration(2, LayoutOrientation.HORIZONTAL)
        listMode.setupBindingAdapter(AdapterSetupLambda(3, this))

        binding.listMode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The +1 skips the leading padding item, so first visible 0 selects list position
                // 1.
                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition() + 1
                if (firstVisibleItemPosition != modeIndex) {
                    modeIndex = firstVisibleItemPosition
                    val list = binding.listMode.items
                    val mode = list?.get(modeIndex) as CustomPlanModeEntity
                    step1ModeId = mode.mId
                    binding.listMode.adapter?.notifyDataSetChanged()
                    // Grades depend on the mode, so the level list must be rebuilt for every mode
                    // change.
                    val levelList = viewModel.getGradeList((binding.listMode.items?.get(modeIndex) as CustomPlanModeEntity).mId)
                    // If the new mode has too few grades for the kept levelIndex, fall back to
                    // size - 2; then take the value of the grade at levelIndex. Example: 5 grades
                    // with levelIndex 4 gives index 3.
                    if (levelIndex >= levelList.size - 1) {
                        // Keeps the index below the trailing padding item: 4 grades with
                        // levelIndex 3 gives 2.
                        levelIndex = levelList.size - 2
                    }
                    val grade = levelList[levelIndex] as CustomPlanGradeEntity
                    step1Level = grade.value
                    // The level list gets new items, but levelText keeps the text of the last
                    // grade scrolled to.
                    binding.listLevel.setItems(levelList)
                }
            }
        })
        //time
        val timeSnapHelper = LinearSnapHelper()
        timeSnapHelper.attachToRecyclerView(binding.listTime)

        val listTime = binding.listTime
        listTime.setHorizontalLayout()
        listTime.addDecoration(2, LayoutOrientation.HORIZONTAL)
        listTime.setupBindingAdapter(AdapterBinder(5, this))
        //定位
        timeIndex = viewModel.durationSeconds.indexOf(step1Duration)
        binding.listTime.setItems(viewModel.durationLabels)
        // Scrolling to one before puts the selected item at first visible + 1. For example,
        // timeIndex 3 scrolls to 2.
        binding.listTime.scrollToPosition(timeIndex - 1)

        binding.listTime.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition() + 1
                if (firstVisibleItemPosition != timeIndex) {
                    timeIndex = firstVisibleItemPosition

                    binding.listTime.adapter?.notifyDataSetChanged()
                    // The seconds value is read from the parallel list at the same index as the
                    // visible label.
                    step1Duration = viewModel.durationSeconds[timeIndex]
                }
            }
        })

        //level
        val levelSnapHelper = LinearSnapHelper()
        levelSnapHelper.attachToRecyclerView(binding.listLevel)

        val listLevel = binding.listLevel
        listLevel.setHorizontalLayout()
        listLevel.addDecoration(2, LayoutOrientation.HORIZONTAL)
        listLevel.setupBindingAdapter(ChatAdapterSetup(4, this))

        binding.listLevel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + 1
                if (levelIndex != firstVisibleItemPosition) {
                    levelIndex = firstVisibleItemPosition
                    binding.listLevel.adapter?.notifyDataSetChanged()
                    // Both the numeric value and the display text are taken from the same grade,
                    // so the two stay in step.
                    val levelGradeEntity = binding.listLevel.items?.get(levelIndex) as CustomPlanGradeEntity
                    step1Level = levelGradeEntity.value
                    levelText =
                        (binding.listLevel.items?.get(levelIndex) as CustomPlanGradeEntity).text.toString()
                }
            }
        })

        // load the bound brush's modes, padded with an empty item on each side
        val customViewModel = viewModel
        val modeItems = customViewModel.getModeList()
        if (modeItems.isNotEmpty()) {
            // Nothing is posted for an empty list, so the mode list then gets no items from this
            // path.
            postEvent(modeItems, "get_custom_mode_result")
        }

        val btnAddStep = binding.btnAddStep
        btnAddStep.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted click time is kept in a view tag, so the throttle needs no extra
            // field.
            val lastClickTime = btnAddStep.getTag(1766613352) as? Long
            // A missing tag counts as 0, so the first click always passes; Checkable buttons skip
            // the 800 ms check.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnAddStep is Checkable) {
                btnAddStep.setTag(1766613352, currentTimeMillis)
                // The launching intent is reused as the result, and these result keys differ from
                // the keys read in onAfterCreate.
                intent.putExtra("step1_mode", step1ModeId)
                intent.putExtra("step1_duration", step1Duration)
                intent.putExtra("step1_level", step1Level)
                intent.putExtra("step1_level_text", levelText)
                // The caller reads step1_mode, step1_duration, step1_level and step1_level_text
                // only from this OK result.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
