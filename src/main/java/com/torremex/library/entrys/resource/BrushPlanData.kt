/*
 * Pairs a version number with a nullable list of brush plan entries.
 */
package com.torremex.library.entrys.resource

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class BrushPlanData(
    var version: Int = 0,
    var program: List<BrushPlanInfo>? = null
)
