/*
 * Wraps a list of RewardClassifyItem groups in a single result object.
 */
package com.torremex.star.entity

data class RewardClassifyResult(
    val list: List<RewardClassifyItem>
)
