package com.torremex.library.db.entity

/**
 * 专家顾问
 */
data class ExpertsResult(
    val gumClean: GumClean,
    val toothHealth: ToothHealth
)
