package com.torremex.library.db.entity.user

/**
 * All fields are mutable and feed equals and hashCode, so changing one breaks lookups in hashed
 * sets or maps.
 */
data class HomeBrushEntity(
    var id: Int = 0,                //id
    var childId: String? = null,      //孩子的id
    var currentDayNum: Int = 0,     //当前刷牙天数,相对于初始值
    var currentDayDate: String? = null, //当前刷牙天日期
    var beginDate: String? = null,    //初始刷牙时间
    var seriDays: Int = 0,          //连续刷牙天数
    var levelNum: Int = 0,          //关卡id
    var weekSign: String? = null      //周签数据
) {
    // The no-argument form starts with empty strings rather than the null defaults
    constructor() : this(0, "", 0, "", "", 0, 0, "")
}
