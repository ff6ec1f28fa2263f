package com.torremex.library.db.entity.user

/** The signed-in user's profile as the server gives it: name, avatar, phone, sex (0 unknown, 1 man, else woman) and birthday. */
data class LoginInfoEntity(
    var nickName: String? = null,
    var avatar: String? = null,
    var phone: String? = null,
    var sex: Int = 0,
    var birthday: String? = null
)
