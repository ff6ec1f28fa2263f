/*
 * Mutable brushing-scheme settings plus optional steps; inverterCycle defaults to 5, other numbers
 * to 0.
 */
package com.jalrito.lib.entity

data class BrushScheme(
    var pnum: Int = 0,
    var totalTime: Int = 0,
    var schemeType: Int = 0,
    var cleanPower: Int = 0,
    var inverterGear: Int = 0,
    var inverterCycle: Int = 5,
    var hintType: Int = 0,
    var steps: List<BrushSchemeStep>? = null
)
