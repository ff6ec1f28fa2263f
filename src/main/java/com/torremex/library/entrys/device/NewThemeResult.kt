/*
 * Groups a type code, a pitchId that defaults to empty, and three optional lists.
 */
package com.torremex.library.entrys.device

data class NewThemeResult(
    val type: Int,
    val pitchId: String? = "",
    val custom: List<CustomThemeEntity>?=null,
    val intelligence: List<String>?=null,
    val weather: List<String>?=null,
)
