/*
 * Pairs an on/off music switch with an integer play state.
 */
package com.torremex.library.entrys.device.music

data class AiMusicResult(
    var isOpenMusic: Boolean,//是否开启
    var playFlg: Int//播放状态
)
