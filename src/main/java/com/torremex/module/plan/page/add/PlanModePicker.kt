/*
 * Builds the wheel options for choosing a custom plan mode and applies the chosen mode to one step
 * row. The constructor keeps only the visible models, turns their titles into wheel options and
 * finds the position matching modeId. The lateinit wheel, dialog and buttons must be assigned
 * before onClick runs. On confirm, it loads the chosen mode's grades and, if any exist, resets the
 * row's seekbar, title, power text and step gears to the first grade.
 */
package com.torremex.module.plan.page.add

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.plan.adapter.ModelPickArgs
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.norbetro.noopsychebrush.R as ResourceR
import com.norbetro.noopsychebrush.R

class PlanModePicker(
    /** 当前页面 */
    val activity: AddPlanActivity,
    val pageData: ModelPickArgs,
    /** 自定义模型 ID */
    val modeId: Int,
    /** 可选自定义模型列表 */
    modelList: List<CustomPlanModeEntity>?
) : View.OnClickListener {
    /**
     * Position in modelsList; it stays 0 when no visible model has an mId equal to modeId.
     */
    var selectedIndex: Int = 0
    lateinit var modelView: WheelView
    lateinit var dialog: Dialog
    lateinit var tvCancel: TextView
    lateinit var tvSure: TextView

    /** 合法的自定义模型列表 */
    val modelsList = ArrayList<CustomPlanModeEntity>()

    /** 滚轮选项（过滤后的） **/
    val dialogDataList = ArrayList<String>()

    init {
        // A null or empty list leaves both lists empty and selectedIndex at 0, so confirm only
        // dismisses.
        if (!modelList.isNullOrEmpty()) {
            dialogDataList.clear()
            modelsList.clear()

            // Only entries with isShow == 1 are kept. selectedIndex and the wheel positions index
            // this filtered list, not the input.
            val newList = modelList
                .filter { it.isShow == 1 }
                .toMutableList()
            modelsList.addAll(newList)

            val mutable = ArrayList<String>(modelsList.size)
            modelsList.forEachIndexed { i, e ->
                val item = e.title ?: ""
                // If several visible entries share modeId, the last one wins.
                if (modeId == e.mId) {
                    selectedIndex = i
                }
                mutable.add(item)
            }
            dialogDataList.addAll(mutable)
        }

        val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {
                dialog.dismiss()
            }
            R.id.tvSure -> {
                // When every entry is hidden, or the list is empty, modelsList is empty and
                // confirm only dismisses.
                if (selectedIndex < modelsList.size) {
                    val target = modelsList[selectedIndex]
                    val title = target.title
                    val customId = target.mId
                    pageData.run {
                        val adapter = adapter
                        // Grades are read synchronously on the click's thread, keyed by the custom
                        // id and the adapter's productKey.
                        val grades = PublicDatabase.getInstance(adapter.activity)
                            .customPlanGradeDao()
                            .queryGrades(customId, adapter.productKey)
                        // The adapter's grades are replaced even when the query returns null or
                        // empty, but the row, customId and gears then keep their old values.
                        adapter.grades = grades
                        if (!grades.isNullOrEmpty()) {
                            val holder = holder
                            val seekBar = holder.binding.seekbar
                            adapter.setupSeekbar(seekBar)

                            val binding = holder.binding
                            binding.tvStepModel.text = title

                            step.customId = customId
                            // The level text shows 1 to match seekbar progress 0, which stands for
                            // the first grade.
                            binding.tvPowerLevel.text = String.format(adapter.activity.getString(ResourceR.string.plan_data_custom_powerLevel), 1)
                            // The non-null assertion holds here because grades was just checked to
                            // be non-empty.
                            step.gears = adapter.grades!![0].value

                            binding.seekbar.progress = 0
                            // Runs after step.customId and step.gears are set, so the checks see
                            // the new mode.
                            adapter.updateLevelChecks(step, holder)
                        }
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
