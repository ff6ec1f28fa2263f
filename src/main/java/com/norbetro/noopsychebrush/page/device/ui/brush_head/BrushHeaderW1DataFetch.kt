/*
 * Fetch used for function type 7 in BrushHeaderActivity: posts the map as JSON to the wash-head
 * info endpoint.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import com.torremex.library.entrys.device.BrushHeadEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

internal suspend fun BrushHeadViewModel.fetchBrushHeaderW1Data(request: Map<String, Any?>): ResponseEntity<BrushHeadEntity?> {
    val body = request.toJsonRequestBody()
    return brushApi.getWashHeadInfo(body)
}
