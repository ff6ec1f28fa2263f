/*
 * Sends the parameter map as a JSON body and returns the server's list of private plan points
 * inside the response wrapper.
 */
package com.torremex.module.custom

import com.torremex.library.entrys.private_plan.PrivatePlanPointResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import java.util.HashMap

suspend fun AllViewModel.getPrivateCustomPoint(params: HashMap<String, Any>): ResponseEntity<List<PrivatePlanPointResult>> {
    return apiService.getPrivatePlanPoints(params.toJsonRequestBody())
}
