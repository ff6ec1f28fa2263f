/*
 * Serialises the parameter map to a JSON request body and returns the data source's health report
 * experts response unchanged, suspending until the call completes.
 */
package com.norbetro.noopsychebrush.page.report.mine

import com.torremex.library.db.entity.ExpertsResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

internal suspend fun MineReportViewModel.healthReportsExpertsFromNetCoroutine(params: Map<String, Any?>): ResponseEntity<ExpertsResult?> {
    val requestBody = params.toJsonRequestBody()
    return dataSource.getHealthReportsExperts(requestBody)
}
