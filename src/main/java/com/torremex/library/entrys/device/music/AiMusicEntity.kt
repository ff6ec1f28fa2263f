/*
 * Describes one AI music entry; every text field is nullable, while isMark is a non-null integer.
 */
package com.torremex.library.entrys.device.music

data class AiMusicEntity(
    /**
     * ID
     */
    var id: String?,
    /**
     * 图片链接
     */
    var imgUrl: String?,
    /**
     * 标题
     */
    var title: String?,
    /**
     * 音乐链接
     */
    var musicUrl: String?,
    /**
     * 备注
     */
    var remark: String?,
    var isMark: Int,
)
