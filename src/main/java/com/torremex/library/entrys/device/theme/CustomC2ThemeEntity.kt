/*
 * Holds one custom theme entry: customId and coustomUrl default to empty strings, while isChecked
 * must always be passed.
 */
package com.torremex.library.entrys.device.theme

data class CustomC2ThemeEntity(
        val customId: String? = "",
        val coustomUrl: String? = "",
        val isChecked: Boolean
)
