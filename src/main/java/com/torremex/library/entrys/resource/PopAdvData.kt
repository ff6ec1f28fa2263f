/*
 * Pairs an Int version, zero by default, with a nullable PopAdvInfo list.
 */
package com.torremex.library.entrys.resource

data class PopAdvData(
    var version: Int = 0,
    var activityList: List<PopAdvInfo>? = null
)
