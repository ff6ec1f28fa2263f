/*
 * Immutable scheme step holding a duration, a gear setting and a voice number string.
 */
package com.jalrito.lib.entity

data class BrushSchemeStep(
    val duration: Int = 0,
    val gears: Int = 0,
    val voiceNum: String = "0"
)
