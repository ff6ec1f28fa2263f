/*
 * Turns the parameter map into a JSON request body and returns the repository's brush data
 * response. It must be called from a coroutine.
 */
package com.norbetro.noopsychebrush.page.report.week

import com.torremex.library.db.entity.record.BrushRecordData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun CalendarWeekFragmentViewModel.getBrushDataFromNet(params: Map<String, Any>):ResponseEntity<BrushRecordData>{
    val requestBody = params.toJsonRequestBody()
    return repository.getBrushData(requestBody)
}
