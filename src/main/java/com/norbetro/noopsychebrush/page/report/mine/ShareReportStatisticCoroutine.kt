/*
 * Sends the parameter map as a JSON body to the data source's share statistic call and returns its
 * response as is, with no local handling.
 */
package com.norbetro.noopsychebrush.page.report.mine

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.db.entity.ShareReportStatisticResult

internal suspend fun MineReportViewModel.shareReportStatisticCoroutine(params: Map<String, Any?>): ResponseEntity<ShareReportStatisticResult> {
    return dataSource.reportShareStatistic(params.toJsonRequestBody())
}
