/*
 * Holds one step of a wash scheme. It is tied to its scheme by wash_Id and wash_Num, which
 * copyData takes from the caller rather than from the step info.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.WashStepInfo

data class WashStepEntity(
    var _Id: Int,
    var num: Int = 0,
    var wash_Num: Int = 0,
    var wash_Id: String? = null,
    var time: Int = 0,
    var gears: Int = 0,
    var title: String? = null,
    var subTitle: String? = null,
) {
    /**
     * Uses empty strings and zeros, not nulls, for the no-arg form.
     */
    constructor() : this(0, 0, 0, "", 0, 0, "", "")

    /**
     * Never sets _Id, so the object keeps its current key.
     */
    fun copyData(wash_Id: String?, wash_Num: Int, stepInfo: WashStepInfo) {
        this.wash_Id = wash_Id
        this.wash_Num = wash_Num
        num = stepInfo.num
        time = stepInfo.time
        gears = stepInfo.gears
        title = stepInfo.title
        subTitle = stepInfo.subTitle
    }
}
