/*
 * Groups two Int counters with a nullable list of LotteryMedalItem entries.
 */
package com.torremex.library.db.entity.medal

data class LotteryMedalResult(
    var residuePoint: Int,
    var freeNum: Int,
    var lotteryList: List<LotteryMedalItem>?
)
