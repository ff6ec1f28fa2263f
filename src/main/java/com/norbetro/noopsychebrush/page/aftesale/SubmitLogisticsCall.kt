/*
 * Posts logistics parameters, null values allowed, as a JSON body through the view model's api and
 * returns the typed AddLogisticsResult response.
 */
package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.entrys.sale.AddLogisticsResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AfterSaleViewModel.submitLogisticsCall(params: MutableMap<String, Any?>): ResponseEntity<AddLogisticsResult> {
    return api.submitLogistics(params.toJsonRequestBody())
}
