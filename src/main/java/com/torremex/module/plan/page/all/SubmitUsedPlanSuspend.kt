/*
 * Wraps the setBrushScheme call so it can run as a suspend function, sending the given parameter
 * map as a JSON request body.
 */
package com.torremex.module.plan.page.all

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

class SubmitUsedPlanSuspend(
    private val viewModel: AllPlanViewModel,
    private val params: MutableMap<String, Any>
)  {

    suspend operator fun invoke(): ResponseEntity<String> {
        return viewModel.nurseApi.setBrushScheme(params.toJsonRequestBody())
    }
}
