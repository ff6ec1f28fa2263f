/*
 * One page of BlindMedalRecordItem entries, with paging flags, page number and totals.
 */
package com.torremex.star.entity

data class BlindMedalRecordResult(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val items: List<BlindMedalRecordItem>,
    val pageNumber: Int,
    val total: Int,
    val totalPages: Int
)
