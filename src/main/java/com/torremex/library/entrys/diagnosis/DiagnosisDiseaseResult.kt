package com.torremex.library.entrys.diagnosis

/***
 * 检测报告内容
 * */
data class DiagnosisDiseaseResult(
    val list: List<DiagnosisDiseaseEntity>? = null,
    val reportTime: String? = "",
    val isReports: List<DeviceReportState>? = null,
    val reportId: String? = ""
)
