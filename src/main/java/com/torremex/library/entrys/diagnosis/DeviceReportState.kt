/*
 * One element of DiagnosisDiseaseResult.isReports, pairing a device MAC with its isReport flag;
 * both fields are mutable.
 */
package com.torremex.library.entrys.diagnosis

data class DeviceReportState(
    var deviceMac: String? = "",
    var isReport: Boolean
)
