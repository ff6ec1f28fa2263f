/*
 * Carries one AI request: ranStr, key, sing, optional imgList and data.
 */
package com.torremex.module.chat.entity

data class AiRequestBody(
    var ranStr: String,
    var key: String,
    var sing: String,
    var imgList: MutableList<ImageData>?,
    var data: RequestData
)
