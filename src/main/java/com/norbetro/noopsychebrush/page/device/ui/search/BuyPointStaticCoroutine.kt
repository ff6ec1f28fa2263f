/*
 * Turns a parameter map into a JSON request body and sends it through the BrushApi statistics
 * upload call, suspending until the call returns.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import brush.BrushApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun BrushApi.setBuyPointStatic(params: Map<String, Any>): ResponseEntity<Any> {
    val requestBody = params.toJsonRequestBody()
    return uploadBuyPointStatistics(requestBody)
}
