/*
 * Pairs a Wi-Fi name with an integer count; both default to empty and zero.
 */
package com.torremex.library.entrys.device

data class WifiNameEntity(
    var wiFiName: String = "",
    var nums: Int = 0
)
