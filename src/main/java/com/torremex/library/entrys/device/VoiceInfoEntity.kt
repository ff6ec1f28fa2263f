package com.torremex.library.entrys.device

/**
 * timeLong is a non-null Int; url and vocImg may be null.
 */
data class VoiceInfoEntity (
        var url:String?,
        var timeLong:Int,//时间长度
        var vocImg:String?,//语音封面图片显示
        ) {
    /** The voice page's title and hint text, as the answer names them. */
    var title: String? = null
    var content: String? = null
}
