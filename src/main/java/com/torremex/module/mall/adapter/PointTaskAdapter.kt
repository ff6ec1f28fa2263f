/*
 * Renders the point task list. Each row's ItemPointTask binding receives its PointTaskEntity, and
 * then onBindViewHolder styles btnComplete (text colour, background, enabled flag, label and
 * visibility) according to the task's ruleType and state. Every bind attaches a new
 * PointTaskClickListener that captures this adapter, the position and the task; at click time it
 * reads the adapter's listener to reach the fragment's view model. tasks and listener are set from
 * outside, and the adapter never notifies itself, so the caller must notify after changing tasks.
 */
package com.torremex.module.mall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import theme.ColorHelper
import com.torremex.library.resource.R
import com.torremex.module.mall.R as MallR
import com.torremex.module.mall.databinding.ItemPointTask
import com.torremex.module.mall.entity.point.PointTaskEntity
import com.torremex.module.mall.page.point.PointTaskFragment
import androidx.core.content.ContextCompat

class PointTaskAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * getItemCount treats null as empty, and onBindViewHolder uses !! here, relying on
     * RecyclerView binding nothing while the count is 0.
     */
    var tasks: List<PointTaskEntity>? = null
    /**
     * PointTaskClickListener reads this on each click, not at bind time, so a listener set after
     * binding still takes effect; while it is null, taps do nothing.
     */
    var listener: PointTaskFragment.PointFragmentCallback? = null

    override fun getItemCount(): Int {
        return if (tasks == null) 0 else tasks!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val taskHolder = holder as PointTaskViewHolder
        val task = tasks!![position]
        taskHolder.binding.taskData = task
        // Holders are recycled, so visibility is reset first; a holder last used for a ruleType 9
        // row in a state other than 4 was set to GONE and would otherwise stay hidden.
        taskHolder.binding.btnComplete.visibility = View.VISIBLE
        when {
            // For ruleType 1, state 0 gives textColor_666666 on bgColor_EEEEEE and is enabled,
            // state 1 gives textColor_white on bgColor_red and is enabled, and any other state
            // gives textColor_red on bgColor_FEF2F3 and is disabled. Every branch sets all three
            // properties, so no stale style survives recycling.
            task.ruleType == 1 -> {
                when (task.state) {
                    0 -> {
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                                .getColor(R.color.textColor_666666))
                        taskHolder.binding.btnComplete.isEnabled = true
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                                .getColor(R.color.bgColor_EEEEEE))
                    }
                    1 -> {
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                                .getColor(R.color.textColor_white))
                        taskHolder.binding.btnComplete.isEnabled = true
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                                .getColor(R.color.bgColor_red))
                    }
                    else -> {
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                                .getColor(R.color.textColor_red))
                        taskHolder.binding.btnComplete.isEnabled = false
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                                .getColor(R.color.bgColor_FEF2F3))
                    }
                }
                // task.state is used directly as an index into task_state, so state 2 shows the
                // third string; a negative state, or one at or beyond the array length, throws
                // ArrayIndexOutOfBoundsException.
                taskHolder.binding.btnComplete.text = context.resources.getStringArray(R.array.task_state)[task.state]
            }
            // For ruleType 7, states 0 and 1 take their label from task_state. Any other state
            // shows a fixed literal label and stays enabled, because for it the click listener
            // opens the task's link.
            task.ruleType == 7 -> { //查看指引
                when (task.state) {
                    0 -> {
                        // State 0 is disabled here, so the listener's link branch is reached only
                        // for states other than 0 and 1.
                        taskHolder.binding.btnComplete.isEnabled = false
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_666666))
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_EEEEEE))
                        taskHolder.binding.btnComplete.text = context.resources.getStringArray(R.array.task_state)[task.state]
                    }
                    1 -> {
                        taskHolder.binding.btnComplete.isEnabled = true
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                                .getColor(R.color.textColor_white))
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_red))
                        taskHolder.binding.btnComplete.text = context.resources.getStringArray(R.array.task_state)[task.state]
                    }
                    else -> {
                        taskHolder.binding.btnComplete.isEnabled = true
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_FEF2F3))
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_red))
                        taskHolder.binding.btnComplete.text = "查看指引"
                    }
                }
            }
            // ruleType 8 follows the ruleType 1 pattern, except that state 0 is disabled and uses
            // textColor_333333, and other states show progress instead of a task_state label.
            task.ruleType == 8 -> {
                when (task.state) {
                    0 -> {
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_333333))
                        taskHolder.binding.btnComplete.isEnabled = false
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_EEEEEE))
                        taskHolder.binding.btnComplete.text = context.resources.getStringArray(R.array.task_state)[task.state]
                    }
                    1 -> {
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_white))
                        taskHolder.binding.btnComplete.isEnabled = true
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_red))
                        taskHolder.binding.btnComplete.text = context.resources.getStringArray(R.array.task_state)[task.state]
                    }
                    else -> { //显示进度
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_red))
                        taskHolder.binding.btnComplete.isEnabled = false
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_FEF2F3))
                        // The progress label is atday + "/" + totalDay, so atday 3 and totalDay 7
                        // give "3/7"; the button is disabled, so it only displays the count.
                        taskHolder.binding.btnComplete.text = task.atday.toString() + "/" + task.totalDay
                    }
                }
            }
            // For ruleType 9, only state 4 shows the button, enabled, with a fixed label; tapping
            // it opens the details dialog in PointTaskClickListener. Every other state hides the
            // button, and the listener ignores taps on it.
            task.ruleType == 9 -> {
                when (task.state) {
                    4 -> {
                        taskHolder.binding.btnComplete.isEnabled = true
                        taskHolder.binding.btnComplete.text = "查看详情"
                        taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_FEF2F3))
                        taskHolder.binding.btnComplete.setTextColor(ColorHelper.getInstance()
                            .getColor(R.color.textColor_red))
                    }
                    else -> {
                        taskHolder.binding.btnComplete.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Any other ruleType uses the ruleType 1 colour and enabled scheme. Here the text
                // colours come from ContextCompat with this context, while the backgrounds still
                // come from ColorHelper.
                when (task.state) {
                0 -> {
                    taskHolder.binding.btnComplete.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.textColor_666666
                        )
                    )
                    taskHolder.binding.btnComplete.isEnabled = true
                    taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_EEEEEE))
                }
                1 -> {
                    taskHolder.binding.btnComplete.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.textColor_white
                        )
                    )
                    taskHolder.binding.btnComplete.isEnabled = true
                    taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_red))
                }
                else -> {
                    taskHolder.binding.btnComplete.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.textColor_red
                        )
                    )
                    taskHolder.binding.btnComplete.isEnabled = false
                    taskHolder.binding.btnComplete.setBackgroundColor(ColorHelper.getInstance()
                            .getColor(R.color.bgColor_FEF2F3))
                }
            }
                // The label is set after the inner when, so all states get it, indexed by state as
                // above.
                taskHolder.binding.btnComplete.text = context.resources.getStringArray(R.array.task_state)[task.state]
            }
        }

        //设置任务执行点击事件
        taskHolder.binding.btnComplete.setOnClickListener(PointTaskClickListener(this, position, task)
        )
    }

    /**
     * The layout comes from the mall module's R, aliased MallR, while the colours and strings
     * above come from the resource library's R; the cast expects the layout's binding class to be
     * ItemPointTask.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), MallR.layout.item_point_task, parent, false
        ) as ItemPointTask?
        val holder = PointTaskViewHolder(binding!!.root)
        holder.binding = binding
        return holder
    }

    inner class PointTaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned in onCreateViewHolder right after the holder is constructed; reading it before
         * then throws UninitializedPropertyAccessException.
         */
        lateinit var binding: ItemPointTask
    }
}
