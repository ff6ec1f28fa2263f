/*
 * Extension on DiagnosisResultViewModel that sends the given plan parameters as a JSON body
 * through its apiService.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun DiagnosisResultViewModel.submitUsedPlan(params: Map<String, Any>): ResponseEntity<String> {
    return apiService.setBrushScheme(params.toJsonRequestBody())
}
