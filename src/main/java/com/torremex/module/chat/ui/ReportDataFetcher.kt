/*
 * Suspends while posting its fixed parameter map to the report API's dealDiagnoseWord call.
 */
package com.torremex.module.chat.ui

import com.torremex.library.network.bean.ResponseEntity

class ReportDataFetcher(
    private val viewModel: AiReportViewModel,
    private val requestParams: Map<String, Any>,
) {
    suspend fun fetch(): ResponseEntity<String> {
        return viewModel.reportApi.dealDiagnoseWord(requestParams)
    }
}
