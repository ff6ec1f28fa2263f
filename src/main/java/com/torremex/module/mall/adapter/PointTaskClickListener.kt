/*
 * Handles a tap on a task row's button. It captures the adapter, the row position and the task
 * when the row is bound, and on click looks up the adapter's current listener to reach the
 * fragment. Based on ruleType and state, it asks the fragment's view model to complete the task,
 * opens the task's link, or shows the task details in a one-button dialog.
 */
package com.torremex.module.mall.adapter

import android.view.View
import click.ClickListener
import com.torremex.library.base.dialog.NewOneButtonTipDialog
import com.torremex.library.resource.R
import com.torremex.module.mall.entity.point.PointTaskEntity
import router.RouteNavigator

class PointTaskClickListener(private val adapter: PointTaskAdapter, private val position: Int, private val entity: PointTaskEntity) : 
    ClickListener() {

    override fun onViewClick(v: View) {
        // The callback is read at click time, so a tap made before a listener is set is ignored.
        val callback = adapter.listener
        if (callback != null) {
            val entity = entity
            // This is the position at bind time, passed with the id so the view model can find the
            // row.
            val taskPosition = position
            val fragment = callback.fragment
            when (entity.ruleType) {
                7 -> //查看指引
                    if (entity.state == 1) {
                        fragment.viewModel.completeTask(taskPosition, entity.id)
                    } else {
                        RouteNavigator.openWebUrlIfPresent(entity.link)
                    }
                9 -> {
                    if (entity.state == 4) {
                        val details = entity.details
                        // Null or empty details show no dialog, and ruleType 9 tasks in states
                        // other than 4 do nothing.
                        if (!details.isNullOrEmpty()) {
                            val dialog = NewOneButtonTipDialog(fragment.requireActivity())
                            val buttonText = fragment.getString(R.string.shop_mall_task_ok)
                            dialog.content = details
                            dialog.buttonText = buttonText
                            dialog.show()
                        }
                    }
                }
                else -> {
                    fragment.viewModel.completeTask(taskPosition, entity.id)
                }
            }
        }
    }
}
