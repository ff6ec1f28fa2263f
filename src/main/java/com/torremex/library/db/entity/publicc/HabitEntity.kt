/*
 * Mutable habit record whose fields can be refilled from a HabitToothTypeData bean.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.HabitToothTypeData

data class HabitEntity(
    var _id: Int = 0,
    var iD: Int = 0,
    var title: String? = null,
    var sortId: Int = 0,
    var imgUrl: String? = null,
    var selectImg: String? = null
) {

    /**
     * Overwrites every field except _id from bean, so the record's existing _id stays unchanged.
     */
    fun copyData(bean: HabitToothTypeData) {
        this.iD = bean.id
        this.title = bean.title
        this.sortId = bean.sortId
        this.imgUrl = bean.imgUrl
        this.selectImg = bean.selectImg
    }

}
