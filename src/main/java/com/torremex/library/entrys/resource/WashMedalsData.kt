/*
 * Versioned holder for a nullable list of medal category entries.
 */
package com.torremex.library.entrys.resource

/**
 * Both fields have defaults, so it builds without arguments.
 */
data class WashMedalsData(var version: Int = 0, var categoryList: List<MedalDataInfo>? = null)
