/*
 * Suspend extension on BrushApi that encodes the parameter map as a JSON body, submits a device
 * replacement and returns the user's tags.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import brush.BrushApi
import com.torremex.library.entrys.user.UserTags
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun BrushApi.replaceNewDevice(params: Map<String, Any>): ResponseEntity<UserTags> {
    val requestBody = params.toJsonRequestBody()
    return replaceNewDevice(requestBody)
}
