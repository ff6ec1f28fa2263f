/*
 * Holds one oral-state item copied from a HabitToothTypeData, with type passed in separately.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.resource.HabitToothTypeData

/**
 * 描述: 说明:口腔状态数据库类
 */
data class ToothHabitEntity(
    /**主键id，用于更新数据库操作*/
    var _id: Int = 0,
    /**项目id**/
    var sId: Int = 0,
    /**项目名称**/
    var title: String? = null,
    /**排序**/
    var sortId: Int = 0,
    /**图片地址**/
    var imgUrl: String? = null,
    /**选中图片**/
    var selectImg: String? = null,
    /**类型*/
    var type: Int = 0,
) {
    /**
     * The bean's id goes into sId, not _id, so the primary key stays as it was, and type is taken
     * from the argument.
     */
    fun copyData(bean: HabitToothTypeData,type:Int){
        sId=bean.id
        title=bean.title
        sortId=bean.sortId
        imgUrl=bean.imgUrl
        selectImg=bean.selectImg
        this.type=type
    }
}
