/*
 * Groups three nullable, mutable strings, each defaulting to null, so construction without
 * arguments is allowed.
 */
package com.torremex.library.entrys.user

data class UserBase(
    var avatar: String? = null,
    var nickName: String? = null,
    var phone: String? = null
)
