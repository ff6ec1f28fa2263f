/*
 * Pairs nullable morning and evening warning time strings in one value object.
 */
package com.torremex.library.entrys.device

data class BrushWarnTimeResult(var mornTime: String?, var evenTime: String?)
