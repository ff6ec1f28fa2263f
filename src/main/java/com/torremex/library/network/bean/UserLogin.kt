package com.torremex.library.network.bean

/**
 * 登陆返回实体类
 */
data class UserLogin(
    val jwt: TokenBean,
    val isNew: Boolean
)
