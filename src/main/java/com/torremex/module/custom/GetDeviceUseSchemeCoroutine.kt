/*
 * Sends the parameter map as a JSON body to fetch the plan a device uses, and returns the raw
 * response wrapper.
 */
package com.torremex.module.custom

import com.torremex.library.entrys.private_plan.PlanUsedResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import java.util.HashMap

suspend fun AllViewModel.getDeviceUseScheme(params: HashMap<String, Any>): ResponseEntity<PlanUsedResult> {
    return apiService.getDeviceUsedScheme(params.toJsonRequestBody())
}
