/*
 * Uploads the given parameters as a JSON request body through the view model's service and returns
 * the server's response entity, suspending until it arrives.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun WifiConnectViewModel.setBuyPointStaticCoroutine(
    params: Map<String, Any?>,
): ResponseEntity<Any> = service.uploadBuyPointStatistics(params.toJsonRequestBody())
