package com.torremex.library.entrys.user

import com.torremex.library.db.entity.model.UserId
import com.torremex.library.db.entity.model.UserStatus

/**
 *  用户资料
 */
data class InitUser(
 var identity: UserId? = null,//ID信息
 var temp: MallTemp? = null,
 var userStatus: UserStatus? = null,//用户状态
 var userBase: UserBase? = null,//用户信息
 var birthdayPop: BirthdayPop? = null,
 var popUps: List<PopUpEntity>? = null,
 var cloverMedalPop: CloverMedal? = null,
 var dewClover: DewClover?,
 var shopping: String? = null,
 var disclaimers: String? = null,
 var shoppifyH5: String? = null,//商城链接
 var hotLineNumber: List<String>? = null,
 var threeLevel: ThreeLevel? = null,
)
