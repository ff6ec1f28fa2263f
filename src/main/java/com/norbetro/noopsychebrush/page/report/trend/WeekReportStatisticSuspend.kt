/*
 * Turns the map into a JSON request body, posts it through DeviceApi.getDeviceComponent and
 * returns the share-report statistic response as received.
 */
package com.norbetro.noopsychebrush.page.report.trend

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import net.velraria.DeviceApi
import com.torremex.library.db.entity.ShareReportStatisticResult

suspend fun WeekReportStatisticSuspend(apiService: DeviceApi, map: HashMap<String, Any>):
        ResponseEntity<ShareReportStatisticResult?> {
    return apiService.getDeviceComponent(map.toJsonRequestBody())
}
