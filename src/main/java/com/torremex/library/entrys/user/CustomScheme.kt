/*
 * Wraps a nullable CustomSchemeData list, so callers must handle null as well as empty.
 */
package com.torremex.library.entrys.user

data class CustomScheme(
    var list: List<CustomSchemeData>?
)
