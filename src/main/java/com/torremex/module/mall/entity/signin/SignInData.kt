package com.torremex.module.mall.entity.signin

/**
 *bean object 签到信息
 */
data class SignInData(
    var isTodayCheckIn: Boolean = false,
    var counterCheckIn: Int = 0,
    var counterCheckInPoints: Int = 0,
    var counterCheckInDays: Int = 0,
    var spendPoints: Int = 0,
    var canGetPoints: Int = 0,
    var maxCounterCheckIn: Int = 0,
    var dateNowIndex: Int = 0,
    var dateNow: String? = null,
    var checkInInfos: List<SignInRecord>? = null
)
