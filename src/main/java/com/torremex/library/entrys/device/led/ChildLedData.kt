/*
 * Groups an optional list of LedData entries under an integer version number.
 */
package com.torremex.library.entrys.device.led

data class ChildLedData(
    var version: Int,
    var ledList: List<LedData>?
)
