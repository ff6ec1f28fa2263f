/*
 * Immutable holder of five values whose generated equals, hashCode and copy cover every field.
 */
package com.torremex.library.entrys.result

data class BrushWinBoxUI(
    val X: Int,
    val Y: Int,
    val h5Item: Any,
    val intYAdd: Int,
    val items: List<BrushWinBoxItem>
)
