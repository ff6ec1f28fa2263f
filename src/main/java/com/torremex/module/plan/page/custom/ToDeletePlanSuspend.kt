/*
 * Sends the map as a JSON body to deleteMyScheme and returns the response. CustomPlanFragment
 * passes a map holding only Id.
 */
package com.torremex.module.plan.page.custom

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun CustomPlanViewModel.ToDeletePlanSuspend(map: Map<String, Any?>): ResponseEntity<Any> = planRepository.deleteMyScheme(map.toJsonRequestBody())
