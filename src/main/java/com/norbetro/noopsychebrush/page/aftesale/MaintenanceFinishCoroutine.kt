/*
 * Turns the map into a JSON body for api.maintenanceFinish; the list page calls it for status 16
 * with the row id under "orderId".
 */
package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.entrys.sale.CompleteMaintain
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AfterSaleViewModel.maintenanceFinishCoroutine(map: Map<String, Any?>): ResponseEntity<CompleteMaintain> {
    val requestBody = map.toJsonRequestBody()
    return api.maintenanceFinish(requestBody)
}
