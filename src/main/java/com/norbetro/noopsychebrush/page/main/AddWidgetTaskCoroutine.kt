/*
 * Turns the parameter map into a JSON request body and posts it through
 * MainApiService.addWidgetTask, returning the response unchanged.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun addWidgetTaskCoroutine(service: MainApiService, params: Map<String, Any?>): ResponseEntity<Any?> {
    val requestBody = params.toJsonRequestBody()
    return service.addWidgetTask(requestBody)
}
