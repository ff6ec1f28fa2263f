/*
 * Posts params as a JSON body to the wash-head endpoint when hasWSeries is true and to the
 * brush-head endpoint otherwise, returning either response as is.
 */
package com.norbetro.noopsychebrush.page.device.ui

import com.torremex.library.entrys.device.BrushHeadEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun DeviceListViewModel.fetchBrushHeadCoroutine(
    hasWSeries: Boolean,
    params: MutableMap<String, Any>
): ResponseEntity<BrushHeadEntity> {
    return if (hasWSeries) {
        deviceService.getWashHeadInfo(params.toJsonRequestBody())
    } else {
        deviceService.getBrushHead(params.toJsonRequestBody())
    }
}
