package com.norbetro.noopsychebrush.page.main

import com.torremex.library.entrys.user.TagsPersonal
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/**
 * Params such as {"groupId": id} are sent as a JSON body.
 */
suspend fun getBindDeviceTagCoroutine(service: MainApiService, params: Map<String, Any?>): ResponseEntity<TagsPersonal> {
    val requestBody = params.toJsonRequestBody()
    return service.getUserBindDeviceTag(requestBody)
}
