/*
 * Sends the given map as a JSON request body to the plan service's scheme update and returns the
 * typed response.
 */
package com.torremex.module.plan.page.add

import com.torremex.library.entrys.user.CustomSchemeData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AddPlanViewModel.updateCustomProject(input: Map<String, Any>): ResponseEntity<CustomSchemeData> {
    return planService.updateMyScheme(input.toJsonRequestBody())
}
