/*
 * Handles one result item. Branch 0 merges a page of diagnose records into an AiReportViewModel,
 * and any other branch stores a String answer in CollectInfoAdapter, keyed by the pageSize value.
 */
package com.torremex.module.chat.ui

import app.plan.adapter.CollectInfoAdapter
import com.torremex.library.base.mvvm.UserSession
import com.torremex.module.chat.entity.CategoryResultData

class ResultConsumerLambda(val pageSize: Int, val branch: Int, val owner: Any) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (this.branch) {
            0 -> {
                val data = item as CategoryResultData
                val model0 = owner as AiReportViewModel
                // hasMore is true only when total is greater than pageSize times 10: with pageSize
                // 2, total 25 gives true and total 20 gives false. A null total throws.
                model0.hasMore = data.total!! > pageSize * 10
                val list0 = data.diagnoseResults
                if (!list0.isNullOrEmpty()) {
                    val list98 = model0.categoryList
                    list98.addAll(data.diagnoseResults!!)
                    // null check on the model
                    model0.actionModel.javaClass
                    UserSession.postEvent(list98, "all_diagnose_record")
                }
                return Unit
            }
        }
        val content = item as String
        val relationId = pageSize
        val adapter66 = owner as CollectInfoAdapter
        // A second call with the same key replaces the earlier answer.
        adapter66.answers[relationId] = content
        return Unit
    }
}
