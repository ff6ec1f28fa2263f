package com.torremex.library.network.bean

/** The token pair the server issues at login and on refresh. */
data class TokenBean(
    val accessToken: String? = null,
    val refreshToken: String? = null,
)
