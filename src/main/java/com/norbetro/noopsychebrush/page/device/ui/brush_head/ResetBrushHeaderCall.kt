/*
 * Sends the request map as a JSON body to the head-replacement endpoint and returns the wrapped
 * string response.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

internal suspend fun BrushHeadViewModel.resetBrushHeader(request: Map<String, Any?>): ResponseEntity<String?> {
    val body = request.toJsonRequestBody()
    return brushApi.replaceBrushHead(body)
}
