package com.torremex.module.chat.entity

import androidx.annotation.Keep

/**
 * imgs:图片地址
 * id:标识
 */
@Keep
data class ImageResult(var imgs: List<String>?, var id: String?)
