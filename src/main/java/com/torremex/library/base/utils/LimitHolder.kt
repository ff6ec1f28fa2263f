/*
 * Pairs a mutable timestamp, starting at 0, with a fixed limit of 2000 by default.
 */
package com.torremex.library.base.utils

class LimitHolder(
    var timestamp: Long = 0,
    val limit: Int = 2 * 1_000
)
