/*
 * Serializes the parameters into a JSON request body and uploads them through the view model's
 * api. It suspends, so it must be called from a coroutine.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun BrushingGuidelinesK3ViewModel.putPelnoVelStatistics(params:Map<String,Any>): ResponseEntity<Any> {
    val requestBody = params.toJsonRequestBody()
    return api.uploadPelnoVelStatistics(requestBody)
}
