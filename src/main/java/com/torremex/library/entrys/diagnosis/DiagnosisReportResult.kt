/*
 * Carries a single nullable reportUrl that defaults to an empty string.
 */
package com.torremex.library.entrys.diagnosis

data class DiagnosisReportResult(
    val reportUrl: String? = "",
    )
