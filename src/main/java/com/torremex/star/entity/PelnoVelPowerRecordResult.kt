/*
 * Holds one page of PelnoVelPowerRecordItem entries, with the page number, totals and
 * adjacent-page flags.
 */
package com.torremex.star.entity

data class PelnoVelPowerRecordResult(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val items: List<PelnoVelPowerRecordItem>,
    val pageNumber: Int,
    val total: Int,
    val totalPages: Int
)
