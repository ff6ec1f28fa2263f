/*
 * Collects the second step of a custom plan and returns it to the caller as a result: a mode type
 * and, for the clean mode, a mode id, level and duration. State comes from the saved bundle, or
 * from the launching intent when there is none, and onSaveInstanceState writes it back under the
 * same keys. Three rows each check one of three boxes. The clean row's dialog shows three snapping
 * horizontal lists whose scroll listeners write modeId, modeType, level and durationSeconds
 * straight into the activity's fields. Confirming the dialog redraws the clean summary row. The
 * add button, once a mode type is set, puts the choices on the activity's own intent, sets
 * RESULT_OK and finishes.
 */
package com.torremex.module.custom

import com.norbetro.noopsychebrush.R
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.module.custom.databinding.AddCustomStep2ActivityBinding
import com.torremex.module.custom.databinding.ChooseModeLevelTimeLongDialogBinding
import app.util.TimeUtils
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.items
import ui.binding.setHorizontalLayout
import ui.binding.setItems
import ui.binding.setupBindingAdapter
import ui.dialog.BindingDialog
import app.medal.AdapterBinder
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.chat.ui.ChatEventLambda

class AddCustomStep2Activity : BaseMvvmAc<AddCustomStep2ActivityBinding, AddCustomPlanViewModel>() {

    /**
     * Id of the chosen clean mode; -1 means no mode has been chosen yet, and observeToast then
     * fills in a default.
     */
    private var modeId: Int = 0
    private var level = 0
    /**
     * Duration in seconds; it is sent as 0 for the brushing type (4), and the dialog turns 0 into
     * 60.
     */
    var durationSeconds = 0
    /**
     * Selected positions in the dialog's mode, time and level lists; each is read back as the
     * first visible position plus one.
     */
    var modeIndex = 2
    var durationIndex = 2
    var levelIndex = 2
    /**
     * Chosen mode type; -1 blocks the add button with a toast, 4 is brushing, 5 is tongue cleaning
     * and other values mean the clean mode.
     */
    var modeType = -1
    private var planTitle: String = ""

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun getLayoutId() = R.layout.add_custom_step2_activity

    override fun getBindingVariable() = 48

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The Elvis fallback only applies when there is no bundle at all. With a bundle, its
        // getInt returns 0 for a missing key, except modeId, which is given an explicit -1
        // default. On first start the intent defaults are type -1, mode id -1, level 0 and 60
        // seconds.
        planTitle = savedInstanceState?.getString("planTitle") ?: intent.getStringExtra("planTitle").orEmpty()
        modeType = savedInstanceState?.getInt("step2ModeType") ?: intent.getIntExtra("step2ModeType", -1)
        modeId = savedInstanceState?.getInt("step2ModeId", -1) ?: intent.getIntExtra("step2ModeId", -1)
        level = savedInstanceState?.getInt("step2Level") ?: intent.getIntExtra("step2Level", 0)
        durationSeconds = savedInstanceState?.getInt("step2Duration") ?: intent.getIntExtra("step2Duration", 60)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("planTitle", planTitle)
        outState.putInt("step2ModeType", modeType)
        outState.putInt("step2ModeId", modeId)
        outState.putInt("step2Level", level)
        outState.putInt("step2Duration", durationSeconds)
    }

    override fun observeToast() {
        super.observeToast()
        // A mode id of -1 means none was passed in. Entry 2 of each padded list becomes the
        // default, or its one real entry when it holds no more.
        if (modeId == -1 && viewModel.getModeList().isNotEmpty()) {
            val modes = viewModel.getModeList()
            // Worked example: with 5 padded modes this picks index 2; with 3 it picks index 1.
            modeId = (modes[minOf(2, modes.size - 2)] as CustomPlanModeEntity).mId
            val grades = viewModel.getGradeList(modeId)
            level = (grades[minOf(2, grades.size - 2)] as CustomPlanGradeEntity).value
        }
        // An empty title leaves whatever text the layout already shows.
        if (planTitle.isNotEmpty()) {
            binding.tvPlanTitle.text = planTitle
        }
    }

    override fun initView() {
        // Boxes are checked here before their listeners are attached further down, so restoring a
        // state does not fire the activity's own check listeners or open the dialogs.
        if (modeType >= 0) {
            when (modeType) {
                4 -> binding.cbMode2.isChecked = true
                5 -> {
                    binding.cbMode3.isChecked = true
                    binding.tvTimeLong.text = TimeUtils.durationText(this, durationSeconds)
                }

                else -> {
                    if (binding.ivStep2CleanIcon.visibility != View.GONE) {
                        binding.ivStep2CleanIcon.visibility = View.GONE
                    }
                    if (binding.rlStep2CleanMode.visibility != View.VISIBLE) {
                        binding.rlStep2CleanMode.visibility = View.VISIBLE
                    }
                    val modeEntity = viewModel.getModeEntity(modeId)
                    binding.tvStep2CleanModeName.text = modeEntity?.title
                    ImageLoader.load(binding.ivStep2CleanMode, modeEntity?.modelUrl)
                    binding.tvStep2CleanLevel.text = viewModel.getGradeEntity(level)?.text
                    binding.tvStep2CleanTimeLong.text = TimeUtils.durationText(
                        this@AddCustomStep2Activity,
                        durationSeconds
                    )
                    binding.cbMode1.isChecked = true
                }
            }
        }
        val rlModeClean = binding.rlModeClean
        rlModeClean.setOnClickListener {
            // ignore repeated clicks within 800 ms; checkable views are never throttled
            val currentTimeMillis = System.currentTimeMillis()
            // The tag holds the last accepted click time for this view. On the first click it is
            // absent, so 0 is used and the click always passes.
            val lastClickTime = rlModeClean.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlModeClean is Checkable) {
                rlModeClean.setTag(1766613352, currentTimeMillis)
                binding.cbMode1.isChecked = true
            }
        }
        val rlStep2CleanMode = binding.rlStep2CleanMode
        rlStep2CleanMode.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlStep2CleanMode.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlStep2CleanMode is Checkable) {
                rlStep2CleanMode.setTag(1766613352, currentTimeMillis)
                showChooseModeDialog()
            }
        }
        val rlModeBrushing = binding.rlModeBrushing
        rlModeBrushing.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlModeBrushing.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlModeBrushing is Checkable) {
                rlModeBrushing.setTag(1766613352, currentTimeMillis)
                binding.cbMode2.isChecked = true
            }
        }
        val rlCoatedTongueClean = binding.rlCoatedTongueClean
        rlCoatedTongueClean.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlCoatedTongueClean.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlCoatedTongueClean is Checkable) {
                rlCoatedTongueClean.setTag(1766613352, currentTimeMillis)
                binding.cbMode3.isChecked = true
            }
        }
        // Each box unchecks the other two and sets the mode type: the clean mode opens the mode
        // dialog, brushing is 4 and tongue cleaning 5 (with its duration dialog).
        binding.cbMode1.setOnCheckedChangeListener(CustomStepCheckListener(this, 0))
        binding.cbMode2.setOnCheckedChangeListener(StepModeCheckListener(this, 0))
        binding.cbMode3.setOnCheckedChangeListener(CustomCheckedChangeListener(0, this))
        val btnAddStep = binding.btnAddStep
        btnAddStep.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnAddStep.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnAddStep is Checkable) {
                btnAddStep.setTag(1766613352, currentTimeMillis)
                // Without a chosen type the activity stays open and only shows a toast.
                if (modeType == -1) {
                    showToast(getString(com.norbetro.noopsychebrush.R.string.private_plan_choose_mode))
                } else {
                    // The results go onto the intent that started this activity, which is then
                    // handed back through setResult. Brushing sends no duration, and the clean
                    // mode and level are sent only for the clean type, otherwise -1 and 0.
                    intent.putExtra("step2ModeDuration", if (modeType == 4) 0 else durationSeconds)
                    intent.putExtra("step2_clean_mode", if (modeType != 4 && modeType != 5) modeId else -1)
                    intent.putExtra("step2_clean_level", if (modeType != 4 && modeType != 5) level else 0)
                    intent.putExtra("step2_clean_mode_type", modeType)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Builds a dialog of three horizontal lists (mode, duration, level). Each list has a snap
     * helper and scrolls so that the current value sits one past the first visible item. Each
     * list's scroll listener treats firstVisible + 1 as the selection and updates the activity
     * fields as the user scrolls, not only on confirm. The dialog cannot be dismissed by touching
     * outside it, so the sure button is the exit shown here.
     */
    fun showChooseModeDialog() {
        BindingDialog<ChooseModeLevelTimeLongDialogBinding>(
            this,
            R.layout.choose_mode_level_time_long_dialog
        ).let {
            it.setCanceledOnTouchOutside(false)
            LinearSnapHelper().attachToRecyclerView(it.binding.listMode)
            it.binding.listMode.setHorizontalLayout()
            it.binding.listMode.addDecoration(2, LayoutOrientation.HORIZONTAL)
            it.binding.listMode.setupBindingAdapter(ChatEventLambda(1, this)).setItems(viewModel.getModeList().toMutableList())
            val realModeIndex = viewModel.getModePosition(modeId)
            // The stored index is one less than getModePosition's result, and the list is scrolled
            // two less. This keeps the shown item and the +1 read back in the scroll listener on
            // the same entry.
            modeIndex = realModeIndex - 1
            if (viewModel.getModeList().isNotEmpty()) {
                // Opening the dialog already sets modeType from the entry at modeIndex, so the add
                // button sees a clean type even if the user never scrolls.
                modeType = (viewModel.getModeList()[modeIndex] as CustomPlanModeEntity).callName
            }
            it.binding.listMode.scrollToPosition(realModeIndex - 2)
            it.binding.listMode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                    // The listener only acts when the selected position actually changes, since
                    // onScrolled fires many times during one fling.
                    if (position != modeIndex) {
                        modeIndex = position
                        (it.binding.listMode.items?.get(modeIndex) as CustomPlanModeEntity).let { firstItem ->
                            modeId = firstItem.mId
                            modeType = firstItem.callName
                        }
                        // Rebinds every mode row after the selection moves.
                        it.binding.listMode.adapter?.notifyDataSetChanged()
                        // The level list follows the new mode, and the level moves to that mode's
                        // default entry.
                        it.binding.listLevel.setItems(viewModel.getGradeList((it.binding.listMode.items?.get(modeIndex) as CustomPlanModeEntity).mId))
                        val grades = viewModel.getGradeList(modeId)
                        // Worked example: a new mode with 6 grades gives levelIndex 2, and one
                        // with 3 grades gives 1. The list is then scrolled to levelIndex - 1 to
                        // match the +1 used when reading it back.
                        levelIndex = minOf(2, grades.size - 2)
                        level = (grades[levelIndex] as CustomPlanGradeEntity).value
                        it.binding.listLevel.scrollToPosition(levelIndex - 1)
                    }
                }
            })
            LinearSnapHelper().attachToRecyclerView(it.binding.listTime)
            it.binding.listTime.itemAnimator = null
            it.binding.listTime.setHorizontalLayout()
            it.binding.listTime.addDecoration(2, LayoutOrientation.HORIZONTAL)
            it.binding.listTime.setupBindingAdapter(ChatAdapterSetup(2, this)).setItems(viewModel.durationLabels)
            // A zero duration falls back to 60 seconds before its index is looked up.
            durationSeconds = if (durationSeconds == 0) 60 else durationSeconds
            // durationSeconds in the view model is the seconds list that runs alongside
            // durationLabels. Its index locates the current duration in the displayed labels.
            durationIndex = viewModel.durationSeconds.indexOf(durationSeconds)
            it.binding.listTime.scrollToPosition(durationIndex - 1)
            it.binding.listTime.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                    if (durationIndex != position) {
                        durationIndex = position
                        it.binding.listTime.adapter?.notifyDataSetChanged()
                        // Seconds are taken from the same index in the parallel seconds list.
                        durationSeconds = viewModel.durationSeconds[durationIndex]
                    }
                }
            })
            LinearSnapHelper().attachToRecyclerView(it.binding.listLevel)
            it.binding.listLevel.setHorizontalLayout()
            it.binding.listLevel.addDecoration(2, LayoutOrientation.HORIZONTAL)
            it.binding.listLevel.setupBindingAdapter(AdapterBinder(4, this))
                .setItems(viewModel.getGradeList(modeId))
            val realLevelIndex =
                viewModel.getGradePosition(modeId, level)
            // Same offsets as the mode list: the stored index is one below getGradePosition's
            // result, and the scroll target is two below.
            levelIndex = realLevelIndex - 1
            it.binding.listLevel.scrollToPosition(realLevelIndex - 2)
            it.binding.listLevel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                    if (levelIndex != position) {
                        levelIndex = position
                        it.binding.listLevel.adapter?.notifyDataSetChanged()
                        // Only the grade's value is kept in the activity; the summary row later
                        // looks its text up again through getGradeEntity.
                        level = (it.binding.listLevel.items?.get(levelIndex) as CustomPlanGradeEntity).value
                        (it.binding.listLevel.items?.get(levelIndex) as CustomPlanGradeEntity).text
                    }
                }
            })

            val btnSure = it.binding.btnSure
            btnSure.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = btnSure.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnSure is Checkable) {
                    btnSure.setTag(1766613352, currentTimeMillis)
                    // The dialog closes first. Then the summary row is refreshed from the fields
                    // the scroll listeners set, the same way initView does for a restored clean
                    // mode. This path does not check cbMode1 itself.
                    it.dismiss()
                    if (binding.ivStep2CleanIcon.visibility != View.GONE) {
                        binding.ivStep2CleanIcon.visibility = View.GONE
                    }
                    if (binding.rlStep2CleanMode.visibility != View.VISIBLE) {
                        binding.rlStep2CleanMode.visibility = View.VISIBLE
                    }
                    val modeEntity = viewModel.getModeEntity(modeId)
                    binding.tvStep2CleanModeName.text = modeEntity?.title
                    ImageLoader.load(binding.ivStep2CleanMode, modeEntity?.modelUrl)
                    binding.tvStep2CleanLevel.text = viewModel.getGradeEntity(level)?.text
                    binding.tvStep2CleanTimeLong.text = TimeUtils.durationText(this@AddCustomStep2Activity, durationSeconds)
                }
            }
            // The dialog is shown only after all three lists and their listeners are configured.
            it.show()
        }
    }
}
