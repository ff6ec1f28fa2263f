/*
 * Pairs an integer code id, default 0, with a nullable phone number.
 */
package com.torremex.library.entrys.sale

data class RequestCode(
    var codeId: Int = 0,
    var phoneNum: String? = null
)
