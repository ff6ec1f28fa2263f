/*
 * Sends the given parameters as a JSON body to the brush warning time endpoint and returns its
 * response unchanged.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun DeviceInfoViewModel.setBrushWarnTimeCoroutine(params: MutableMap<String, Any?>): ResponseEntity<Any?> {
    return deviceApi.setBrushWarnTime(params.toJsonRequestBody())
}
