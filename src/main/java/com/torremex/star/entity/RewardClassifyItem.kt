/*
 * Named group with an image that nests a list of RewardContentItem entries.
 */
package com.torremex.star.entity

data class RewardClassifyItem(
    val id: Int,
    val img: String,
    val items: List<RewardContentItem>,
    val name: String,
    val upId: Int
)
