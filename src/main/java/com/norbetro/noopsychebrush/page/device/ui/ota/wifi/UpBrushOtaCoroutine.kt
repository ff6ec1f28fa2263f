/*
 * Sends the map as JSON to upgradeBrushOta and returns the response, whose data is a nullable
 * string.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.wifi

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun WifiCheckOtaViewModel.upBrushOtaCoroutine(
    map: Map<String, Any?>
): ResponseEntity<String?> {
    return otaApi.upgradeBrushOta(map.toJsonRequestBody())
}
