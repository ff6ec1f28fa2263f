/*
 * Holds a version number and an optional list of wash schemes.
 */
package com.torremex.library.entrys.resource

data class WashSchemeData(
    var version: Int = 0,
    var schemeList: List<WashSchemeInfo>? = null
)
