/*
 * Leaf entry with the same id, img, name and upId fields as RewardClassifyItem.
 */
package com.torremex.star.entity

data class RewardContentItem(
    val id: Int,
    val img: String,
    val name: String,
    val upId: Int
)
