/*
 * Sends the parameter map as a JSON body and returns the private plan list inside the response
 * wrapper, without handling errors.
 */
package com.torremex.module.custom

import com.torremex.library.entrys.private_plan.PrivatePlanResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import java.util.HashMap

suspend fun AllViewModel.getPrivateCustomProjectList(params: HashMap<String, Any>): ResponseEntity<PrivatePlanResult> {
    return apiService.getPrivatePlanList(params.toJsonRequestBody())
}
