/*
 * Lets the user pick a step duration from a minutes wheel (0–4) and a seconds wheel whose options
 * depend on the chosen minute, then writes it to one step row. updateSecondWheel swaps the seconds
 * data and tracks the selected index through a listener. Confirm turns that index into seconds and
 * sets the row text and lengthTime. The wheels, dialog and buttons are lateinit and must be set
 * before either method runs.
 */
package com.torremex.module.plan.page.add

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.plan.adapter.StepModelHolderPair
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.norbetro.noopsychebrush.R
import wheel.WheelChangeListener

class TimelongPicker(
    /** 当前页面 */
    val activity: AddPlanActivity,
    /** 时间项页面 */
    val stepPage: StepModelHolderPair,
    var minute: Int,
    var second: Int
) : View.OnClickListener {

    lateinit var fen: WheelView
    lateinit var secondWheel: WheelView
    lateinit var dialog: Dialog
    lateinit var tvCancel: TextView
    lateinit var tvSure: TextView

    /** 时间分钟的滚轮 data */
    val minuteList = ArrayList<String>()

    /** 时间秒钟的滚轮 data */
    val secondList = ArrayList<String>()

    /**
     * Used at minute 4, so the longest duration is 4m0s.
     */
    val secondList1 = arrayListOf("0")
    /**
     * Used at minute 0, so the shortest duration is 5s.
     */
    val secondList2 = ArrayList<String>()

    init {
        for (i in 0..4) {
            minuteList.add("$i")
        }
        for (i in 0..59) {
            secondList.add("$i")
        }
        for (i in 5..59) {
            secondList2.add("$i")
        }

        val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    /**
     * 根据 [selInx]分钟 更新秒钟的滚轮
     */
    fun updateSecondWheel(selInx: Int) {
        // second holds an index into the current list. It is reset because the old index may not
        // exist in the new list.
        second = 0
        secondWheel.setData(when (selInx) {
            0 -> secondList2
            4 -> secondList1
            else -> secondList
        })
        secondWheel.setDefaultPosition(second)
        secondWheel.setOnWheelChangedListener(object : WheelChangeListener {
            override fun onWheelScrolled(view: WheelView, index: Int) {}
            override fun onScrollStarted() {}
            override fun onScrollFinished() {}
            override fun onWheelSelected(view: WheelView, index: Int) {
                second = index
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {
                dialog.dismiss()
            }
            R.id.tvSure -> {
                // 确认
                if (minute == 0) {
                    // Only the minute-0 list has values that differ from their indexes: index 3
                    // maps to "8", so second becomes 8.
                    second = secondList2[second].toInt()
                }
                val minuteStr = minute
                val secStr = second
                stepPage.run {
                    // For example, minute 2 and second 30 give "2m30s" and a lengthTime of 150.
                    // Minute 0 with index 3 gives "8s" and 8.
                    val textStr = (if (minuteStr == 0) "" else "${minuteStr}m") + "${secStr}s"
                    holder.binding.tvStepTimelong.text = textStr
                    step.lengthTime = minuteStr * 60 + secStr
                }
                dialog.dismiss()
            }
        }
    }
}
