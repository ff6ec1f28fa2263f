/*
 * Immutable value of five Float fields and one Short field, compared field by field.
 */
package com.torremex.library.entrys.result

data class RousePullRegionResult(
    val magcrc: Float,
    val magr: Float,
    val magx: Float,
    val magy: Float,
    val magz: Float,
    val magzone: Short
)
