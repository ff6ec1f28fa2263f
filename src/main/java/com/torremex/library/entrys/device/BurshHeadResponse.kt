/*
 * Carries two integer values, count and loss, as a plain data object.
 */
package com.torremex.library.entrys.device

data class BurshHeadResponse(var count: Int, var loss: Int)
