/*
 * Mutable pop-up advert record filled from a PopAdvInfo by copyData, which overwrites every field
 * but _id and pads both times.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.PopAdvInfo

data class PopAdvEntity(
    @JvmField var _id: Int,
    var id: String? = null,
    var title: String? = null,
    var sunTitle: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var icon: String? = null,
    var showType: Int = 0,
    var imgUrl: String? = null,
    var linkUrl: String? = null
) {

    constructor() : this(0, "", "", "", "", "", "", 0, "", "")

    fun copyData(bean: PopAdvInfo) {
        id = bean.id
        title = bean.title
        sunTitle = bean.sunTitle
        // A time given as "HH:mm" gets the seconds appended
        beginTime = if (bean.beginTime.orEmpty().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size == 2) "${bean.beginTime}:00" else bean.beginTime
        // Same rule for the end: "18:45" splits into two parts and becomes "18:45:00", "18:45:10"
        // has three and is kept, and null leaves no parts after trailing empties are dropped, so
        // it stays null.
        endTime = if (bean.endTime.orEmpty().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size == 2) "${bean.endTime}:00" else bean.endTime
        icon = bean.icon
        showType = bean.showType
        imgUrl = bean.imgUrl
        linkUrl = bean.linkUrl
    }
}
