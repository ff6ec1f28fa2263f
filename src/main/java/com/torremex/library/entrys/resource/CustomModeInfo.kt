/*
 * Pairs a device type string with a nullable list of CustomMode entries, both defaulting to empty.
 */
package com.torremex.library.entrys.resource

data class CustomModeInfo(
    var deviceType: String = "",
    var modeGrade: List<CustomMode>? = null
)
