/*
 * Pairs two nullable, mutable strings with no defaults, so both must be passed on construction.
 */
package com.torremex.library.entrys.user

data class ThreeLevel(
    var url: String?,
    var version: String?
)
