/*
 * Sends the request map as a JSON body to the brush-head endpoint and returns the wrapped head
 * entity, which may be null.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import com.torremex.library.entrys.device.BrushHeadEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

internal suspend fun BrushHeadViewModel.fetchBrushHeaderData(request: Map<String, Any?>): ResponseEntity<BrushHeadEntity?> {
    val body = request.toJsonRequestBody()
    return brushApi.getBrushHead(body)
}
