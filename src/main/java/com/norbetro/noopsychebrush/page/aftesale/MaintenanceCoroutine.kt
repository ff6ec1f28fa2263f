/*
 * Turns the map into a JSON request body, sends it through api.maintenance and returns the
 * maintenance list response.
 */
package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.entrys.sale.MaintenanceList
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AfterSaleViewModel.maintenanceCoroutine(map: Map<String, Any?>): ResponseEntity<MaintenanceList> {
    val requestBody = map.toJsonRequestBody()
    return api.maintenance(requestBody)
}
