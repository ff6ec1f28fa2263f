/*
 * Immutable pair of an optional tag and title, both defaulting to null.
 */
package com.torremex.module.plan

data class PlanTitleInfo(
        val tag: String? = null,
        val title: String? = null
)
