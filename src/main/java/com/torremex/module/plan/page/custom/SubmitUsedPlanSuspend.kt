/*
 * Posts the given map as a JSON body to the repository's setBrushScheme and returns its response;
 * the caller chooses the keys.
 */
package com.torremex.module.plan.page.custom

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun CustomPlanViewModel.SubmitUsedPlanSuspend(params: Map<String, Any?>): ResponseEntity<String> = planRepository.setBrushScheme(params.toJsonRequestBody())
