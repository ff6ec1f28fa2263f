/*
 * Holds a tooth type record in mutable fields. Its copyData method fills those fields from a
 * HabitToothTypeData bean.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.HabitToothTypeData

data class ToothTypeEntity(
    var _id: Int = 0,
    var iD: Int = 0,
    var title: String? = null,
    var sortId: Int = 0,
    var imgUrl: String? = null,
    var selectImg: String? = null,
) {
    /**
     * The no-arg form uses empty strings where the primary constructor defaults to null.
     */
    constructor() : this(0, 0, "", 0, "", "")

    /**
     * Copies every field except _id, so the existing _id value is kept.
     */
    fun copyData(bean: HabitToothTypeData) {
        iD = bean.id
        title = bean.title
        sortId = bean.sortId
        imgUrl = bean.imgUrl
        selectImg = bean.selectImg
    }
}
