/*
 * Holds a single integer points value, which is the data payload of ResponseWidgetTaskPointEntity.
 */
package com.torremex.library.entrys.home

data class Points(
        val points: Int
)
