/*
 * Holds a share report's count, percentage and QR URL as strings, each defaulting to "0".
 */
package share.model

data class ShareReportStatisticResult(
    val num: String = "0",
    val percent: String = "0",
    val qrUrl: String = "0",
)
