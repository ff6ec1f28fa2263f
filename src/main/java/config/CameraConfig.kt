package config

import com.google.zxing.MultiFormatReader
import options.ScanOptions
import options.ScanType

/**
 * How the scan camera runs: the screen's options, the formats decoded, whether the camera focuses
 * on the middle of the frame once it starts, the share of the frame searched and the decoder
 * (a new MultiFormatReader when none is given).
 */
class CameraConfig {
    @JvmField
    var scanOptions: ScanOptions? = null

    @JvmField
    var scanType = ScanType.ALL

    @JvmField
    var autoFocus = false

    @JvmField
    var ratio = 1f

    @JvmField
    var decoder: MultiFormatReader? = null
}
