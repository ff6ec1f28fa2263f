/*
 * Sends the params as a JSON request body to planService.addMyScheme and returns the server's
 * response for the scheme.
 */
package com.torremex.module.plan.page.add

import com.torremex.library.entrys.user.CustomSchemeData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/**
 * 提交自定义方案到服务器
 */
suspend fun submitCustomPlanRequest(
    viewModel: AddPlanViewModel,
    params: Map<String, Any>
): ResponseEntity<CustomSchemeData> {
    return viewModel.planService.addMyScheme(params.toJsonRequestBody())
}
