/*
 * Immutable theme reference whose id and URL default to empty strings when omitted.
 */
package com.torremex.library.entrys.device

data class CustomThemeEntity(val customId: String? = "", val coustomUrl: String? = "")
