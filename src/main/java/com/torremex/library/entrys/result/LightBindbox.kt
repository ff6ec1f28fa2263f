/*
 * Immutable record of picture paths, text, counts, sort and state, compared by value.
 */
package com.torremex.library.entrys.result

data class LightBindbox(
    val bigPicture: String,
    val description: String,
    val lightPicture: String,
    val name: String,
    val powerCount: Int,
    val sort: Int,
    val state: Int
)
