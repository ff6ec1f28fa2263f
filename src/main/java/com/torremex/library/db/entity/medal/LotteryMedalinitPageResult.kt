/*
 * Carries draw counts and names, user points, free count and a nullable MedalClassResult list,
 * where only the two draw counts and the list accept null.
 */
package com.torremex.library.db.entity.medal

data class LotteryMedalinitPageResult(
    var singleDraw: Int?,
    var drawMore: Int?,
    var singleDrawName: String,
    var drawMoreName: String,
    var userPoints: Int,
    var freeNum: Int,
    var medalList: List<MedalClassResult>?
)
