/*
 * Serializable theme item with a numeric id and optional title and image strings.
 */
package com.torremex.library.entrys.device

import java.io.Serializable

data class PelnoVelThemeEntity(val id: Int, val title: String?, val img: String?) : Serializable
