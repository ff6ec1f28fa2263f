/*
 * Encodes the parameters as a JSON request body and returns what getDeviceComponent gives back,
 * typed as a share report statistic response.
 */
package com.norbetro.noopsychebrush.page.report.mine

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.db.entity.ShareReportStatisticResult

internal suspend fun MineReportViewModel.weekReportStatisticFromNetCoroutine(params: Map<String, Any?>): ResponseEntity<ShareReportStatisticResult> {
    return dataSource.getDeviceComponent(params.toJsonRequestBody())
}
