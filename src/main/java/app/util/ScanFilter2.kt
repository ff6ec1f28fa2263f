package app.util

/**
 * What a BLE scan keeps when [enabled]: names and addresses that contain one of the filters
 * (ignoring case), with a signal strictly between [minRssi] and [maxRssi] when both are zero or
 * below. Writers and the scan callback share [ScanLock].
 */
class ScanFilter2 {
    var enabled = false
    val nameFilters = ArrayList<String>()
    val addressFilters = ArrayList<String>()
    var minRssi = 0
    var maxRssi = 0
}

/** The lock around a ScanFilter2's fields. */
object ScanLock
