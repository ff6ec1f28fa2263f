/*
 * Mutable data holder for one medal entry, where every field except isRepeat may be null.
 */
package com.torremex.library.db.entity.medal

data class LotteryMedalItem(
    var medalId: String?,
    var medalImgUrl: String?,
    var name: String?,
    var isRepeat: Boolean,
    var repeatPoint: String?
)
