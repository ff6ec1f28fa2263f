/*
 * Serializes the given map into a JSON request body, calls DeviceApi.getExpertsDetail with it and
 * returns that response, whose expert-detail result may be null.
 */
package com.norbetro.noopsychebrush.page.report.trend

import com.torremex.library.db.entity.ExpertsDetailResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import net.velraria.DeviceApi

suspend fun MouthHealthExpertsDetailSuspend(apiService : DeviceApi,map: HashMap<String, Any>):
        ResponseEntity<ExpertsDetailResult?> {
    return apiService.getExpertsDetail(map.toJsonRequestBody())
}
