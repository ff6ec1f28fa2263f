/*
 * Updates a private plan by posting the parameter map as a JSON body, and returns the server's
 * PlanEntity response.
 */
package com.torremex.module.custom

import com.torremex.library.entrys.private_plan.PlanEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AddCustomPlanViewModel.editCustomPlan(params: HashMap<String, Any>): ResponseEntity<PlanEntity> = planApi.updatePrivatePlan(params.toJsonRequestBody())
