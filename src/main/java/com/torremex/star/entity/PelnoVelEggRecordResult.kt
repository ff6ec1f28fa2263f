/*
 * Holds one page of PelnoVelEggRecordItem entries, with the page number, totals and flags for
 * adjacent pages.
 */
package com.torremex.star.entity

data class PelnoVelEggRecordResult(
    val count: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val items: List<PelnoVelEggRecordItem>,
    val pageNumber: Int,
    val total: Int,
    val totalPages: Int
)
