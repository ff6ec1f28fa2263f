/*
 * Sends the parameters as a JSON request body to set the morning and evening button status, and
 * returns the server response as is.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun DeviceInfoViewModel.setMorningEveningStatusCoroutine(params: MutableMap<String, Any?>): ResponseEntity<String> {
    return deviceApi.setBrushMorningAndEveningButtonStatus(params.toJsonRequestBody())
}
