/*
 * Wraps a non-null list of PelnoVelThemeEntity items as one result.
 */
package com.torremex.library.entrys.device

data class PelnoVelThemeResult(val themeList: List<PelnoVelThemeEntity>)
