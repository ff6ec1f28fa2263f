package com.torremex.module.mall.entity.point

/**
 * Only ruleType and details lack defaults, so every constructor call must pass them; day counts
 * and rewardNum are kept as strings.
 */
data class PointTaskEntity(
    var id: String? = null,//任务id
    var link: String? = null,//页面
    var title: String? = null,//标题
    var subTitle: String? = null,//副标题
    var describe: String? = null,//描述
    var state: Int = 0,//任务状态
    var sign: String? = null,//签到文案
    var rewardNum: String? = null,//积分奖励
    var icon: String? = null,//图标url
    var shopStorId: String? = null,
    var jumpFlag: String? = null,
    var atday: String? = null,//当前签到天数
    var totalDay: String? = null,//总的签到天数
    var ruleType: Int,    //规则类型
    var details: String?
)
