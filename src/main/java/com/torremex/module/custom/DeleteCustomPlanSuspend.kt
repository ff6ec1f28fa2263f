/*
 * Deletes a private plan by sending the parameter map as a JSON body through planApi.
 */
package com.torremex.module.custom

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AddCustomPlanViewModel.deleteCustomPlan(params: HashMap<String, Any>): ResponseEntity<String> = planApi.deletePrivatePlan(params.toJsonRequestBody())
