/*
 * Holds one page of PelnoVelRecordItem entries, with the page number, totals and adjacent-page
 * flags.
 */
package com.torremex.star.entity

data class PelnoVelRecordResult(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val items: List<PelnoVelRecordItem>,
    val pageNumber: Int,
    val total: Int,
    val totalPages: Int
)
