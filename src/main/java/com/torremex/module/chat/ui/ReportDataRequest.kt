package com.torremex.module.chat.ui

import com.torremex.library.network.bean.ResponseEntity

/*
 * Requests the report data for the given parameters.
 */
suspend fun ChatRobotViewModel.getReportData(
    params: MutableMap<String, Any>
): ResponseEntity<String> {
    // Passes params unchanged to chatApi.dealDiagnoseWord and returns its response.
    return chatApi.dealDiagnoseWord(params)
}
