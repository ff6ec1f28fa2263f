/*
 * Sends the map as a JSON body to the OTA statistics endpoint of the view model's otaApi and
 * returns its response.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.download

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun OtaDownloadViewModel.uploadOtaStatisticsCoroutine(
    map: Map<String, Any?>
): ResponseEntity<Any?> {
    return otaApi.uploadOtaStatistics(map.toJsonRequestBody())
}
