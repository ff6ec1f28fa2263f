/*
 * Requests the point results for private plans, sending the parameter map as a JSON body through
 * planApi.
 */
package com.torremex.module.custom

import com.torremex.library.entrys.private_plan.PrivatePlanPointResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AddCustomPlanViewModel.getPrivateCustomPoint(params: HashMap<String, Any>): ResponseEntity<List<PrivatePlanPointResult>> = planApi.getPrivatePlanPoints(params.toJsonRequestBody())
