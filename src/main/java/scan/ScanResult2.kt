package scan

import com.google.zxing.Result

/** A code read by the scan camera: the decoder's result, whose text the screen checks. */
class ScanResult2(@JvmField val rawResult: Result)
