/*
 * Sends the given parameters as a JSON body to the brush API's unbind call and returns its
 * response entity as is.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import brush.BrushApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun unbondDeviceCoroutine(
    deviceApi: BrushApi,
    params: Map<String, Any>,
): ResponseEntity<String?> {
    return deviceApi.unbindBrush(params.toJsonRequestBody())
}
