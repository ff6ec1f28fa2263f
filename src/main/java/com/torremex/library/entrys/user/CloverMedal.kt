/*
 * Immutable medal record whose id and time may be null, unlike the Boolean flag.
 */
package com.torremex.library.entrys.user

data class CloverMedal(
    val cloverMedalId: String?,
    val cloverMedalTime: String?,
    val isCloverMedalPop: Boolean
)
