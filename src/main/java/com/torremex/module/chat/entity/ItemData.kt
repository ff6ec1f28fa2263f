/*
 * Pairs a text with an optional list of ButtonData entries.
 */
package com.torremex.module.chat.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers renaming or removing this class.
 */
@Keep
data class ItemData(var text: String?, var buts: List<ButtonData>?)
