/*
 * Pairs an Int version with a nullable BrushMedalInfo list that defaults to null.
 */
package com.torremex.library.entrys.resource

data class MedalLibData(
        var version: Int = 0,
        var categoryList: List<BrushMedalInfo>? = null
)
