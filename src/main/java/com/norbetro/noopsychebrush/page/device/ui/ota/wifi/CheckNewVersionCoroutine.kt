/*
 * Posts the map as JSON to getNewHardware and returns the response, whose firmware data may be
 * null.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.wifi

import com.torremex.library.entrys.device.FirmwareData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun WifiCheckOtaViewModel.checkNewVersionCoroutine(
    map: Map<String, Any?>
): ResponseEntity<FirmwareData?> {
    return otaApi.getNewHardware(map.toJsonRequestBody())
}
