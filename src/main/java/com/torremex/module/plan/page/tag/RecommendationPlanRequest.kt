/*
 * Extension on UserTagInfoViewModel that serialises a tag map into a JSON request body and
 * suspends on the recommendation-plan call of userService.
 */
package com.torremex.module.plan.page.tag

import com.torremex.library.entrys.user.RecommendPlan
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun UserTagInfoViewModel.requestRecommendationPlan(tagBody: Map<String, Any>): ResponseEntity<RecommendPlan> {
    val requestBody = tagBody.toJsonRequestBody()
    return userService.getRecommendationPlan(requestBody)
}
