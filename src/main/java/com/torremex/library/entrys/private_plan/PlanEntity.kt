/*
 * Holds one plan's fields in a mutable data class, where num, useDay, point, getPointDay and step
 * have no defaults.
 */
package com.torremex.library.entrys.private_plan

/**计划实体
 * ═════════════════════════════════════════
 * id:（string）方案id
 * num:（int）识别方案编号
 * title：（string）名称
 * use_day：（int）使用天数
 * point：（int）百分比积分
 * get_point_day：（int）每日清洁领取积分阈值
 * desciption：（string）描述
 * step：（StepEntity）步骤信息
 * */
data class PlanEntity(
    var id: String? = "",
    var num: Int,
    var title: String? = "",
    var useDay: Int, var point: Int, var getPointDay: Int, var desciption: String? = "",
    var step: StepEntity) {

    /**
     * Fills in empty strings, zeros and a new StepEntity, so an instance built without arguments
     * has no null fields.
     */
    constructor() : this("", 0, "", 0, 0, 0, "", StepEntity())
}
