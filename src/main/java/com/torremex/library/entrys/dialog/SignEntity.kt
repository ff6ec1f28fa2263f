package com.torremex.library.entrys.dialog

/**
 * 签到信息
 *
 */
data class SignEntity(
    var continueDays: Int = 0, // 已连续签到天数
    var getPoints: Int = 0, // 本次签到获得积分
    var needDays: Int = 0, // “签到7/30天” 进度词条【分子】：
    var extraPoints: Int = 0, // 额外积分
    var needCountersign: Int = 0, // 是否需要补签:1是否，用于标记弹框状态,如需补签传1
    var signDays: Int = 0, // 已签到天数
    var signed: Int = 0, // 1：已签到
    var remainingtimes: Int = 0, // 剩余次数
    var copywriting: String? = null, // 文案
    var isFillCheck: Boolean = false, // 当前是否补签
    var upgradepop:UpgradePop? = null,//等级升级信息

)
