/*
 * Handles a finished result for one item index. Type 0 treats any as PointViewModel and reports a
 * completed task; any other type treats it as CollectInfoAdapter and records an answer.
 */
package com.torremex.module.mall.page.point

import com.torremex.library.entrys.TextResponse
import app.plan.adapter.CollectInfoAdapter

class TaskCompleteCallback(
    private val index: Int,
    private val type: Int,
    private val any: Any
) : (Any?) -> Any? {
    override fun invoke(params: Any?): Any? {
        when (type) {
            0 -> {
                val result = params as TextResponse?
                val msg = result?.text
                (any as PointViewModel).run {
                    showToast(msg)
                    isSigningIn = true
                    // PointTaskFragment routes this event to its type 6 dispatcher.
                    actionModel.postEvent(index, "point_task_complete")
                }
            }
            else -> {
                val value = params as String
                val adapter = any as CollectInfoAdapter
                // put replaces any answer already stored at this index.
                adapter.answers.put(index, value)
            }
        }
        return Unit
    }
}
