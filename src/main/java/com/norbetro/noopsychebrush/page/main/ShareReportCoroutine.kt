/*
 * Posts params as JSON to the share report statistic request; its result type is nullable, so a
 * successful response may carry no result.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.db.entity.ShareReportStatisticResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

class ShareReportCoroutine(
    private val viewModel: MainViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): ResponseEntity<ShareReportStatisticResult?> = viewModel.service.shareReportStatistic(params.toJsonRequestBody())
}
