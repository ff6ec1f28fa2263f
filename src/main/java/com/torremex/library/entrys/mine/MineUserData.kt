/*
 * User summary; infoCount, point and checkIn must be passed, and the other fields default to null.
 */
package com.torremex.library.entrys.mine

data class MineUserData(
    var avatar: String? = null,
    var infoCount: Int,
    var nickName: String? = null,
    var userName: String? = null,
    var point: Int,
    var checkIn: Boolean,
    var grade: Grade? = null
)
