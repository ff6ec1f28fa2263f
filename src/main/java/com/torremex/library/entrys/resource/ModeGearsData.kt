/*
 * Pairs a String version, empty by default, with a nullable CustomModeInfo list.
 */
package com.torremex.library.entrys.resource

data class ModeGearsData(
    var version: String = "",
    var modeList: List<CustomModeInfo>? = null
)
