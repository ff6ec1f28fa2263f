package options

/**
 * What a scan screen asks for: the code formats looked for, whether a code read beeps, and the
 * share of the frame's shorter side that the centred search square takes.
 */
class ScanOptions {
    @JvmField
    var scanType = ScanType.ALL

    @JvmField
    var playBeep = false

    @JvmField
    var ratio = 1f
}
