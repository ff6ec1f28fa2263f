package options

/** The code formats a scan looks for: QR codes only, or every format the decoder reads. */
enum class ScanType {
    QR_CODE,
    ALL,
}
